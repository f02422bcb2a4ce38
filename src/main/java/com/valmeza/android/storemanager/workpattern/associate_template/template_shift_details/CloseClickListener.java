/*
 * Click handler that hands the clicked view to the activity's onCloseBtnClick.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    final RSMAddEditAssocaiteShiftTemplateActivity$$ViewBinder binder;
    final RSMAddEditAssocaiteShiftTemplateActivity activity;

    CloseClickListener(RSMAddEditAssocaiteShiftTemplateActivity$$ViewBinder binder, RSMAddEditAssocaiteShiftTemplateActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Rapid repeated taps are filtered by the debouncing base class, so onCloseBtnClick runs once
     * per burst rather than once per tap.
     */
    @Override
    public void doClick(View view) {
        activity.onCloseBtnClick(view);
    }
}
