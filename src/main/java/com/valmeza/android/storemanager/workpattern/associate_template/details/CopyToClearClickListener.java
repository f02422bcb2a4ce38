/*
 * Forwards a debounced click on the clear control to the copy-to fragment's onClearClick and
 * passes along the clicked view. The library base class filters rapid repeat taps before doClick
 * runs.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyToClearClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateCopyToFragment$$ViewBinder binder;
    final RSMAssociateTemplateCopyToFragment fragment;

    CopyToClearClickListener(RSMAssociateTemplateCopyToFragment$$ViewBinder binder, RSMAssociateTemplateCopyToFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        this.fragment.onClearClick(view);
    }
}
