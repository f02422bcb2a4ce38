/*
 * Click handler that forwards a click on the availability tab's decline control to
 * RSMRosterAvailabilityTabFragment.onDeclineClicked, ignoring which view was clicked.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityDeclineClickListener extends DebouncingOnClickListener {
    final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityDeclineClickListener(RSMRosterAvailabilityTabFragment$$ViewBinder binder, RSMRosterAvailabilityTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The DebouncingOnClickListener base calls doClick only for the first click of a rapid burst,
     * so a double tap declines once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onDeclineClicked();
    }
}
