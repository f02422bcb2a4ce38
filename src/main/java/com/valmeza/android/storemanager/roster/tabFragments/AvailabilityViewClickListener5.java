/*
 * Debounced click handler that passes the tapped view to
 * RSMRosterAvailabilityTabFragment.onViewClicked; the butterknife base class swallows rapid repeat
 * taps before doClick runs.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityViewClickListener5 extends DebouncingOnClickListener {

    final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityViewClickListener5(RSMRosterAvailabilityTabFragment$$ViewBinder binder, RSMRosterAvailabilityTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The only availability listener that forwards the view, letting one fragment method
        // branch on which view was tapped.
        this.fragment.onViewClicked(v);
    }
}
