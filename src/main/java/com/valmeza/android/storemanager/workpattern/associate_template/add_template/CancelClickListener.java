/*
 * Debounced click handler for the cancel button. Once ButterKnife's debouncing filter lets a click
 * through, it calls the activity's onCancelClick, which finishes the screen.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.add_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final RSMAddAssociateTemplateActivity$$ViewBinder binder;
    final RSMAddAssociateTemplateActivity activity;

    CancelClickListener(RSMAddAssociateTemplateActivity$$ViewBinder binder, RSMAddAssociateTemplateActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onCancelClick();
    }
}
