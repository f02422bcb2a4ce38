/*
 * Debounced click handler that routes a tap to
 * RSMRosterAvailabilityTabFragment.onAvailabilityClick; the butterknife base class swallows rapid
 * repeat taps so the handler is not triggered twice in a row.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityClickListener4 extends DebouncingOnClickListener {

    final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityClickListener4(RSMRosterAvailabilityTabFragment$$ViewBinder binder, RSMRosterAvailabilityTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // Same target as the other availability listeners; the tapped view is not passed along.
        this.fragment.onAvailabilityClick();
    }
}
