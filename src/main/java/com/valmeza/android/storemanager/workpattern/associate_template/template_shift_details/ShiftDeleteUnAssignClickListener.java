/*
 * Passes a debounced click on a bound view to the delete fragment's onUnAssignClick and drops the
 * view argument. Taps before the debouncing base class re-enables itself never reach the fragment.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftDeleteUnAssignClickListener extends DebouncingOnClickListener {

    final RSMAssociateTemplateDetailsShiftDeleteFragment$$ViewBinder binder;

    final RSMAssociateTemplateDetailsShiftDeleteFragment fragment;

    ShiftDeleteUnAssignClickListener(RSMAssociateTemplateDetailsShiftDeleteFragment$$ViewBinder binder, RSMAssociateTemplateDetailsShiftDeleteFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {

        this.fragment.onUnAssignClick();
    }
}
