/*
 * Debounced Butterknife click listener that forwards a click to
 * RSMRosterReleaseFragment.onFridayClick. DebouncingOnClickListener ignores further clicks until
 * it re-enables, so quick repeated taps trigger only one call.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FridayClickListener extends DebouncingOnClickListener {
    final RSMRosterReleaseFragment$$ViewBinder binder;
    final RSMRosterReleaseFragment target;

    FridayClickListener(RSMRosterReleaseFragment$$ViewBinder binder, final RSMRosterReleaseFragment target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onFridayClick();
    }
}
