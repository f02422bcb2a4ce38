/*
 * Passes each click, together with the clicked view, to the activity's onShiftEndEventETClick. The
 * ButterKnife debouncing base class drops any click that arrives before the last one is handled.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftEndEventClickListener extends DebouncingOnClickListener {
    final RSMAddShiftTemplateActivity$$ViewBinder binder;
    final RSMAddShiftTemplateActivity target;

    ShiftEndEventClickListener(RSMAddShiftTemplateActivity$$ViewBinder binder, RSMAddShiftTemplateActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onShiftEndEventETClick(view);
    }
}
