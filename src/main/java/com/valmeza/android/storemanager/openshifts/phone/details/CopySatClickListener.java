/*
 * Butter Knife debouncing click listener created by the move fragment's view binder. A click
 * forwards to onCopySatClick on that fragment. Clicks arriving before the listener re-enables
 * itself are dropped.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopySatClickListener extends DebouncingOnClickListener {
    final RSMOpenShiftMovePhoneFragment$$ViewBinder binder;
    final RSMOpenShiftMovePhoneFragment target;

    CopySatClickListener(RSMOpenShiftMovePhoneFragment$$ViewBinder binder, RSMOpenShiftMovePhoneFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onCopySatClick();
    }
}
