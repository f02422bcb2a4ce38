/*
 * Passes a debounced click on a bound view to the delete fragment's onCancelClick without the
 * view. Clicks that arrive before the debouncing base class re-enables itself are dropped.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftDeleteCancelClickListener extends DebouncingOnClickListener {

    final RSMAssociateTemplateDetailsShiftDeleteFragment$$ViewBinder binder;

    final RSMAssociateTemplateDetailsShiftDeleteFragment fragment;

    ShiftDeleteCancelClickListener(RSMAssociateTemplateDetailsShiftDeleteFragment$$ViewBinder binder, RSMAssociateTemplateDetailsShiftDeleteFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {

        this.fragment.onCancelClick();
    }
}
