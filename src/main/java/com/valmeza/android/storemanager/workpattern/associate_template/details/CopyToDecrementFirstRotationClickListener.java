/*
 * Sends debounced clicks on the first-rotation decrement image of the copy-to fragment to
 * onDecrementFirstRotationIVClick. The butterknife base class calls doClick and drops rapid repeat
 * taps.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyToDecrementFirstRotationClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateCopyToFragment$$ViewBinder binder;
    final RSMAssociateTemplateCopyToFragment fragment;

    CopyToDecrementFirstRotationClickListener(RSMAssociateTemplateCopyToFragment$$ViewBinder binder, RSMAssociateTemplateCopyToFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onDecrementFirstRotationIVClick();
    }
}
