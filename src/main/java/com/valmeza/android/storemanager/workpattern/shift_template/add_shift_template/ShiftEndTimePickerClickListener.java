/*
 * Routes each click on the bound view to the activity's onShiftEndTimePickerETClick. ButterKnife's
 * debouncing base class ignores any click that arrives before the previous one has been handled.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftEndTimePickerClickListener extends DebouncingOnClickListener {
    final RSMAddShiftTemplateActivity$$ViewBinder binder;
    final RSMAddShiftTemplateActivity target;

    ShiftEndTimePickerClickListener(RSMAddShiftTemplateActivity$$ViewBinder binder, RSMAddShiftTemplateActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onShiftEndTimePickerETClick();
    }
}
