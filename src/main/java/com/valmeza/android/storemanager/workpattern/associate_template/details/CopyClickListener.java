/*
 * Forwards a debounced click on the copy control to the fragment's onCopyClick and passes along
 * the clicked view. The library base class drops rapid repeat taps before doClick runs.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateCopyToFragment$$ViewBinder binder;
    final RSMAssociateTemplateCopyToFragment fragment;

    CopyClickListener(RSMAssociateTemplateCopyToFragment$$ViewBinder binder, RSMAssociateTemplateCopyToFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        this.fragment.onCopyClick(view);
    }
}
