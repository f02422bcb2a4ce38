/*
 * Click handler that forwards a click on the status tab's end-date field to
 * RSMRosterStatusTabFragment.onEndDateETClicked, ignoring which view was clicked.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatusEndDateClickListener extends DebouncingOnClickListener {
    final RSMRosterStatusTabFragment$$ViewBinder binder;
    final RSMRosterStatusTabFragment fragment;

    StatusEndDateClickListener(RSMRosterStatusTabFragment$$ViewBinder binder, RSMRosterStatusTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The DebouncingOnClickListener base drops extra clicks in quick succession, so
     * onEndDateETClicked runs once for each burst.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onEndDateETClicked();
    }
}
