/*
 * Butter Knife debouncing click listener created by the assign fragment's view binder. A click
 * forwards to onBtnClearSearchClicked on that fragment. Clicks arriving before the listener
 * re-enables itself are dropped.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearSearchClickListener2 extends DebouncingOnClickListener {
    final RSMOpenShiftAssignFragmentPhone$$ViewBinder binder;
    final RSMOpenShiftAssignFragmentPhone target;

    ClearSearchClickListener2(RSMOpenShiftAssignFragmentPhone$$ViewBinder binder, RSMOpenShiftAssignFragmentPhone target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onBtnClearSearchClicked();
    }
}
