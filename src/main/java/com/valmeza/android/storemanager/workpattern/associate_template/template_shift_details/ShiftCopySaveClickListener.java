/*
 * Sends a debounced click on a bound view to the copy fragment's onSaveClick and drops the view
 * argument. Repeated taps before the debouncing base class re-enables itself do not reach the
 * fragment.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftCopySaveClickListener extends DebouncingOnClickListener {

    final RSMAssociateTemplateDetailsShiftCopyFragment$$ViewBinder binder;

    final RSMAssociateTemplateDetailsShiftCopyFragment fragment;

    ShiftCopySaveClickListener(RSMAssociateTemplateDetailsShiftCopyFragment$$ViewBinder binder, RSMAssociateTemplateDetailsShiftCopyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {

        this.fragment.onSaveClick();
    }
}
