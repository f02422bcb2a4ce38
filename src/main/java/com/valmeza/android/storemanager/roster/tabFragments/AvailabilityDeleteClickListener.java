/*
 * Click handler that forwards a click on the availability tab's delete control to
 * RSMRosterAvailabilityTabFragment.onDeleteClicked, ignoring which view was clicked.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityDeleteClickListener extends DebouncingOnClickListener {
    final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityDeleteClickListener(RSMRosterAvailabilityTabFragment$$ViewBinder binder, RSMRosterAvailabilityTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The DebouncingOnClickListener base drops rapid repeat clicks, so a double tap calls
     * onDeleteClicked only once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onDeleteClicked();
    }
}
