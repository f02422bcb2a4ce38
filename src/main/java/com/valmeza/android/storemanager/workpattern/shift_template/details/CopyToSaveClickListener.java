/*
 * Routes a debounced click on the copy-to screen's save view to the fragment's onBtnSaveClicked
 * handler.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyToSaveClickListener extends DebouncingOnClickListener {
    final RSMShiftTemplateCopyToFragment$$ViewBinder binder;
    final RSMShiftTemplateCopyToFragment fragment;

    CopyToSaveClickListener(RSMShiftTemplateCopyToFragment$$ViewBinder binder, RSMShiftTemplateCopyToFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * DebouncingOnClickListener calls doClick only while no other debounced click is pending, so a
     * rapid double tap runs the save handler once.
     */
    @Override
    public void doClick(View view) {
        fragment.onBtnSaveClicked();
    }
}
