/*
 * Forwards a debounced click on the details activity's close control to the activity's
 * onClickClose.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsCloseClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateDetailsTabActivity activity;
    final RSMAssociateTemplateDetailsTabActivity$$ViewBinder binder;

    DetailsCloseClickListener(RSMAssociateTemplateDetailsTabActivity$$ViewBinder binder, RSMAssociateTemplateDetailsTabActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, and DebouncingOnClickListener drops repeat taps that
        // arrive before it re-enables on the main thread.
        this.activity.onClickClose();
    }
}
