/*
 * Sends debounced clicks on the copy-to fragment's first-rotations control to
 * onFirstRotationsClick. The butterknife base class calls doClick and drops rapid repeat taps.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyToFirstRotationsClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateCopyToFragment$$ViewBinder binder;
    final RSMAssociateTemplateCopyToFragment fragment;

    CopyToFirstRotationsClickListener(RSMAssociateTemplateCopyToFragment$$ViewBinder binder, RSMAssociateTemplateCopyToFragment fragment) {
        this.binder = binder;
        this.fragment =fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onFirstRotationsClick();
    }
}
