/*
 * Forwards a debounced tap on the cancel control to the unassign fragment's onCancelClick without
 * the view. The library base class drops rapid repeat taps before doClick runs.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnassignCancelClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateUnassignFragment$$ViewBinder binder;
    final RSMAssociateTemplateUnassignFragment fragment;

    UnassignCancelClickListener(RSMAssociateTemplateUnassignFragment$$ViewBinder binder, RSMAssociateTemplateUnassignFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        this.fragment.onCancelClick();
    }
}
