/*
 * Sends debounced clicks on the second-rotation decrement image of the copy-to fragment to
 * onDecrementSecondRotationIVClick. The butterknife base class calls doClick and drops rapid
 * repeat taps.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyToDecrementSecondRotationClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateCopyToFragment$$ViewBinder binder;
    final RSMAssociateTemplateCopyToFragment fragment;

    CopyToDecrementSecondRotationClickListener(RSMAssociateTemplateCopyToFragment$$ViewBinder binder, RSMAssociateTemplateCopyToFragment fragment) {
        this.binder = binder;
        this.fragment= fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onDecrementSecondRotationIVClick();
    }
}
