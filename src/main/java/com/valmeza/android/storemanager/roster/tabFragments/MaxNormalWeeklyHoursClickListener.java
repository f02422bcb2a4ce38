/*
 * Click handler that forwards a click on the status tab's max-normal-weekly-hours field to
 * RSMRosterStatusTabFragment.onMaxNormalWeeklyHoursETClicked, ignoring which view was clicked.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MaxNormalWeeklyHoursClickListener extends DebouncingOnClickListener {
    final RSMRosterStatusTabFragment$$ViewBinder binder;
    final RSMRosterStatusTabFragment fragment;

    MaxNormalWeeklyHoursClickListener(RSMRosterStatusTabFragment$$ViewBinder binder, RSMRosterStatusTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The DebouncingOnClickListener base drops rapid repeat clicks, so the field's handler runs
     * once for each burst.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onMaxNormalWeeklyHoursETClicked();
    }
}
