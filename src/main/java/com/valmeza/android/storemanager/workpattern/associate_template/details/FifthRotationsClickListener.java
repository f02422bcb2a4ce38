/*
 * Debounced click listener that sends fifth-rotations taps to the copy-to fragment's
 * onFifthRotationsClick handler.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FifthRotationsClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateCopyToFragment$$ViewBinder binder;
    final RSMAssociateTemplateCopyToFragment fragment;

    FifthRotationsClickListener(RSMAssociateTemplateCopyToFragment$$ViewBinder rsmAssociateTemplateCopyToFragment$$ViewBinder, RSMAssociateTemplateCopyToFragment rsmAssociateTemplateCopyToFragment) {
        binder = rsmAssociateTemplateCopyToFragment$$ViewBinder;
        fragment = rsmAssociateTemplateCopyToFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onFifthRotationsClick();
    }
}
