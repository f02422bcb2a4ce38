/*
 * Debounced click listener that sends associate dropdown clicks to the copy-to fragment's
 * onAssociateDropDownClick.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateDropDownClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateCopyToFragment$$ViewBinder binder;
    final RSMAssociateTemplateCopyToFragment fragment;

    AssociateDropDownClickListener(RSMAssociateTemplateCopyToFragment$$ViewBinder rsmAssociateTemplateCopyToFragment$$ViewBinder, RSMAssociateTemplateCopyToFragment rsmAssociateTemplateCopyToFragment) {
        binder = rsmAssociateTemplateCopyToFragment$$ViewBinder;
        fragment = rsmAssociateTemplateCopyToFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onAssociateDropDownClick(view);
    }
}
