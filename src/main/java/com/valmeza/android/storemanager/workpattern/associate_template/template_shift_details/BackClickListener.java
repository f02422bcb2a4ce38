/*
 * Click handler that hands the clicked view to the activity's onBackBtnClick.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final RSMAddEditAssocaiteShiftTemplateActivity$$ViewBinder binder;
    final RSMAddEditAssocaiteShiftTemplateActivity activity;

    BackClickListener(RSMAddEditAssocaiteShiftTemplateActivity$$ViewBinder binder, RSMAddEditAssocaiteShiftTemplateActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * ButterKnife's debouncing base calls doClick only for the first of rapid repeated clicks, so
     * the activity sees one back action per burst.
     */
    @Override
    public void doClick(View view) {
        activity.onBackBtnClick(view);
    }
}
