/*
 * Forwards each click on its view to the activity's onBtnClearClicked. ButterKnife's debouncing
 * base class drops any further click that arrives before the previous one has been handled.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearButtonClickListener extends DebouncingOnClickListener {
    final RSMAddShiftTemplateActivity$$ViewBinder binder;
    final RSMAddShiftTemplateActivity target;

    ClearButtonClickListener(RSMAddShiftTemplateActivity$$ViewBinder binder, RSMAddShiftTemplateActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onBtnClearClicked();
    }
}
