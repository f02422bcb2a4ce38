/*
 * ButterKnife debounced listener that routes clicks to the status tab fragment's
 * onMinDailyHoursETClicked, keeping the binder and fragment from its constructor.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MinDailyHoursClickListener extends DebouncingOnClickListener {

    private final RSMRosterStatusTabFragment$$ViewBinder binder;
    private final RSMRosterStatusTabFragment fragment;

    MinDailyHoursClickListener(RSMRosterStatusTabFragment$$ViewBinder rsmRosterStatusTabFragment$$ViewBinder, RSMRosterStatusTabFragment rsmRosterStatusTabFragment) {
        this.binder = rsmRosterStatusTabFragment$$ViewBinder;
        this.fragment = rsmRosterStatusTabFragment;
    }

    /**
     * The view is dropped; the fragment handler takes no arguments.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onMinDailyHoursETClicked();
    }
}
