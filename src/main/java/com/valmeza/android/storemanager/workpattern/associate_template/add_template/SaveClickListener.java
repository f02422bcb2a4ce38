/*
 * Debounced click handler for the save button. A click that passes the debouncing filter calls
 * onSaveClick, which validates the inputs and then starts the server save.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.add_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
    final RSMAddAssociateTemplateActivity$$ViewBinder binder;
    final RSMAddAssociateTemplateActivity activity;

    SaveClickListener(RSMAddAssociateTemplateActivity$$ViewBinder binder, RSMAddAssociateTemplateActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onSaveClick();
    }
}
