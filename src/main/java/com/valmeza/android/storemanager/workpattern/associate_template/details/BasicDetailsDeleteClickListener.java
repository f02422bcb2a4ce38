/*
 * Sends taps on the delete view of the basic-details fragment to the fragment's onClickDelete. The
 * butterknife debouncing base class receives the raw click, drops rapid repeat taps and then calls
 * doClick.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasicDetailsDeleteClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateBasicDetailsFragment fragment;
    final RSMAssociateTemplateBasicDetailsFragment$$ViewBinder binder;

    BasicDetailsDeleteClickListener(RSMAssociateTemplateBasicDetailsFragment$$ViewBinder binder, RSMAssociateTemplateBasicDetailsFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClickDelete();
    }
}
