/*
 * Click handler that forwards a click on the availability tab's approve control to
 * RSMRosterAvailabilityTabFragment.onApproveClicked, ignoring which view was clicked.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityApproveClickListener extends DebouncingOnClickListener {
    final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityApproveClickListener(RSMRosterAvailabilityTabFragment$$ViewBinder binder, RSMRosterAvailabilityTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls doClick only for the first click of a rapid
     * burst, so a double tap does not approve twice.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onApproveClicked();
    }
}
