/*
 * Forwards a debounced click to the fragment's onIncrementEndEventTimeIVClick without passing the
 * view. The debouncing base class drops taps that arrive before it re-enables itself.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IncrementEndEventClickListener extends DebouncingOnClickListener {

    final RSMAddEditTemplateShiftFragment$$ViewBinder binder;

    final RSMAddEditTemplateShiftFragment fragment;

    IncrementEndEventClickListener(RSMAddEditTemplateShiftFragment$$ViewBinder binder, RSMAddEditTemplateShiftFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {

        this.fragment.onIncrementEndEventTimeIVClick();
    }
}
