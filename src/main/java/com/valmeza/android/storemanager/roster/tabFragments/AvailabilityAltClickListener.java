package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that routes a tap to
 * RSMRosterAvailabilityTabFragment.onAvailabilityClick; the butterknife base class swallows rapid
 * repeat taps so the handler is not triggered twice in a row.
 */
class AvailabilityAltClickListener extends DebouncingOnClickListener {

    final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityAltClickListener(RSMRosterAvailabilityTabFragment$$ViewBinder binder, RSMRosterAvailabilityTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The tapped view is discarded, so the fragment cannot tell which bound view fired this
        // listener.
        this.fragment.onAvailabilityClick();
    }
}
