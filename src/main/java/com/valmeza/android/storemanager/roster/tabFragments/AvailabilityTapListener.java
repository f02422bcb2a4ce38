/*
 * Debounced click handler that routes a tap to
 * RSMRosterAvailabilityTabFragment.onAvailabilityClick; the butterknife base class swallows rapid
 * repeat taps before doClick runs.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityTapListener extends DebouncingOnClickListener {

    final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityTapListener(RSMRosterAvailabilityTabFragment$$ViewBinder binder, RSMRosterAvailabilityTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The view argument is dropped; the fragment method takes no parameters.
        this.fragment.onAvailabilityClick();
    }
}
