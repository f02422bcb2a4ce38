/*
 * Sends debounced clicks on the first-rotation increment image of the copy-to fragment to
 * onIncrementFirstRotationIVClick. The butterknife base class calls doClick and filters out rapid
 * repeat taps.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyToIncrementFirstRotationClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateCopyToFragment$$ViewBinder binder;
    final RSMAssociateTemplateCopyToFragment fragment;

    CopyToIncrementFirstRotationClickListener(RSMAssociateTemplateCopyToFragment$$ViewBinder binder, RSMAssociateTemplateCopyToFragment fragment ) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onIncrementFirstRotationIVClick();
    }
}
