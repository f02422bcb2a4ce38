/*
 * Butter Knife debouncing click listener created by the assign fragment's view binder. A click
 * forwards to onIbSearchClicked on that fragment, and clicks arriving before it re-enables itself
 * are dropped.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
    final RSMOpenShiftAssignFragmentPhone$$ViewBinder binder;
    final RSMOpenShiftAssignFragmentPhone target;

    SearchClickListener(RSMOpenShiftAssignFragmentPhone$$ViewBinder binder, RSMOpenShiftAssignFragmentPhone target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onIbSearchClicked();
    }
}
