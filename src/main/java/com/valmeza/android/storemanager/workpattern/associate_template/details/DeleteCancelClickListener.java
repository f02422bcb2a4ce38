/*
 * Forwards a debounced click on the delete screen's cancel control to the fragment's
 * onCancelClick.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteCancelClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateDeleteFragment fragment;
    final RSMAssociateTemplateDeleteFragment$$ViewBinder binder;

    DeleteCancelClickListener(RSMAssociateTemplateDeleteFragment$$ViewBinder binder, RSMAssociateTemplateDeleteFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, and DebouncingOnClickListener drops repeat taps that
        // arrive before it re-enables on the main thread.
        this.fragment.onCancelClick();
    }
}
