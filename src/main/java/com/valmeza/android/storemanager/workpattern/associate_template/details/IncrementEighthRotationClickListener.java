/*
 * Forwards a debounced tap on the increment icon to the copy-to fragment's
 * onIncrementEighthRotationIVClick. The view is not passed on, so the fragment has to find its own
 * state. The base class drops rapid repeat taps.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IncrementEighthRotationClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateCopyToFragment$$ViewBinder binder;
    final RSMAssociateTemplateCopyToFragment fragment;

    IncrementEighthRotationClickListener(RSMAssociateTemplateCopyToFragment$$ViewBinder binder, RSMAssociateTemplateCopyToFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        this.fragment.onIncrementEighthRotationIVClick();
    }
}
