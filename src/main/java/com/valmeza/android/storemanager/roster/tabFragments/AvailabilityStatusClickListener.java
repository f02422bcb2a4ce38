/*
 * Debounced click handler that routes a tap on the status control to
 * RSMRosterAvailabilityTabFragment.onStatusClicked; the butterknife base class swallows rapid
 * repeat taps before doClick runs.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityStatusClickListener extends DebouncingOnClickListener {

    final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityStatusClickListener(RSMRosterAvailabilityTabFragment$$ViewBinder binder, RSMRosterAvailabilityTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // Unlike most availability listeners, this one calls onStatusClicked, and the view is not
        // forwarded.
        this.fragment.onStatusClicked();
    }
}
