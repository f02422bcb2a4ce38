/*
 * Routes a debounced click on the copy-to screen's cancel view to the fragment's
 * onBtnCancelClicked handler.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyToCancelClickListener extends DebouncingOnClickListener {
    final RSMShiftTemplateCopyToFragment$$ViewBinder binder;
    final RSMShiftTemplateCopyToFragment fragment;

    CopyToCancelClickListener(RSMShiftTemplateCopyToFragment$$ViewBinder binder, RSMShiftTemplateCopyToFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * DebouncingOnClickListener calls doClick only while no other debounced click is pending, so a
     * rapid double tap runs the cancel handler once.
     */
    @Override
    public void doClick(View view) {
        fragment.onBtnCancelClicked();
    }
}
