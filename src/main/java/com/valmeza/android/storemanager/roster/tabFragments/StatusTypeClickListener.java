/*
 * Click handler that forwards a click on the status tab's status-type field to
 * RSMRosterStatusTabFragment.onStatusTypeETClicked, ignoring which view was clicked.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatusTypeClickListener extends DebouncingOnClickListener {
    final RSMRosterStatusTabFragment$$ViewBinder binder;
    final RSMRosterStatusTabFragment fragment;

    StatusTypeClickListener(RSMRosterStatusTabFragment$$ViewBinder binder, RSMRosterStatusTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The DebouncingOnClickListener base drops rapid repeat clicks, so the status-type handler
     * runs once for each burst.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onStatusTypeETClicked();
    }
}
