/*
 * Forwards a debounced click on the copy-to screen's third-rotation increment image to the
 * fragment's onIncrementThirdRotationIVClick.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyToIncrementThirdRotationClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateCopyToFragment fragment;
    final RSMAssociateTemplateCopyToFragment$$ViewBinder binder;

    CopyToIncrementThirdRotationClickListener(RSMAssociateTemplateCopyToFragment$$ViewBinder binder, RSMAssociateTemplateCopyToFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, and DebouncingOnClickListener drops repeat taps that
        // arrive before it re-enables on the main thread.
        this.fragment.onIncrementThirdRotationIVClick();
    }
}
