/*
 * Debounced click handler that forwards a tap on the minimum weekly hours field to
 * RSMRosterStatusTabFragment.onMinNormalWeeklyHoursETClicked; the butterknife base class filters
 * rapid repeat taps before doClick runs.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MinWeeklyHoursClickListener extends DebouncingOnClickListener {

    final RSMRosterStatusTabFragment$$ViewBinder binder;
    final RSMRosterStatusTabFragment fragment;

    MinWeeklyHoursClickListener(RSMRosterStatusTabFragment$$ViewBinder binder, RSMRosterStatusTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // No view is passed, so the fragment must already know which field was tapped.
        this.fragment.onMinNormalWeeklyHoursETClicked();
    }
}
