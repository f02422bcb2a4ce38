/*
 * Forwards each click on its view to the activity's onBtnCloseClicked. The debouncing base class
 * from ButterKnife ignores a second click that arrives before the first has been handled.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseButtonClickListener extends DebouncingOnClickListener {
    final RSMAddShiftTemplateActivity$$ViewBinder binder;
    final RSMAddShiftTemplateActivity target;

    CloseButtonClickListener(RSMAddShiftTemplateActivity$$ViewBinder binder, RSMAddShiftTemplateActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onBtnCloseClicked();
    }
}
