/*
 * Forwards a debounced click on the copy-from screen's copy control to the fragment's onCopyClick.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyFromCopyClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateCopyFromFragment fragment;
    final RSMAssociateTemplateCopyFromFragment$$ViewBinder binder;

    CopyFromCopyClickListener(RSMAssociateTemplateCopyFromFragment$$ViewBinder binder, RSMAssociateTemplateCopyFromFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, and DebouncingOnClickListener drops repeat taps
        // that arrive before it re-enables on the main thread.
        this.fragment.onCopyClick(view);
    }
}
