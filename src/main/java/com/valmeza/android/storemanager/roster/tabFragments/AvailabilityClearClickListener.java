/*
 * Click handler that forwards a click on the availability tab's clear control to
 * RSMRosterAvailabilityTabFragment.onClearClicked, ignoring which view was clicked.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityClearClickListener extends DebouncingOnClickListener {
    final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityClearClickListener(RSMRosterAvailabilityTabFragment$$ViewBinder binder, RSMRosterAvailabilityTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The DebouncingOnClickListener base calls doClick only for the first of several rapid clicks,
     * so one burst clears once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onClearClicked();
    }
}
