/*
 * Debounced click handler that sends a click on to the availability tab fragment's
 * onAvailabilityClick. It holds the binder and the fragment it was built with.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityClickListener6 extends DebouncingOnClickListener {

    final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityClickListener6(RSMRosterAvailabilityTabFragment$$ViewBinder binder, RSMRosterAvailabilityTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops repeat clicks that come in before it re-enables, so a
        // burst of taps leads to a single call here.
        fragment.onAvailabilityClick();
    }
}
