/*
 * Sends a debounced click on a bound view to the copy fragment's onCancelClick and discards the
 * clicked view. Taps that arrive before the debouncing base class re-enables itself are ignored.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftCopyCancelClickListener extends DebouncingOnClickListener {

    final RSMAssociateTemplateDetailsShiftCopyFragment$$ViewBinder binder;

    final RSMAssociateTemplateDetailsShiftCopyFragment fragment;

    ShiftCopyCancelClickListener(RSMAssociateTemplateDetailsShiftCopyFragment$$ViewBinder binder, RSMAssociateTemplateDetailsShiftCopyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {

        this.fragment.onCancelClick();
    }
}
