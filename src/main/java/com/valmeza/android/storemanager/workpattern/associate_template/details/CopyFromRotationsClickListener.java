/*
 * Sends debounced clicks on the copy-from fragment's rotations control to onRotationsClick, which
 * takes no view argument. Butterknife's base class calls doClick and ignores rapid repeat taps.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyFromRotationsClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateCopyFromFragment$$ViewBinder binder;
    final RSMAssociateTemplateCopyFromFragment fragment;

    CopyFromRotationsClickListener(RSMAssociateTemplateCopyFromFragment$$ViewBinder binder, RSMAssociateTemplateCopyFromFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onRotationsClick();
    }
}
