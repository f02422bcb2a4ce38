/*
 * Debounced ButterKnife click listener that calls the status tab fragment's
 * onMaxDailyHoursETClicked. It holds the view binder and fragment given at construction.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MaxDailyHoursClickListener extends DebouncingOnClickListener {

    private final RSMRosterStatusTabFragment$$ViewBinder binder;
    private final RSMRosterStatusTabFragment fragment;

    MaxDailyHoursClickListener(RSMRosterStatusTabFragment$$ViewBinder rsmRosterStatusTabFragment$$ViewBinder, RSMRosterStatusTabFragment rsmRosterStatusTabFragment) {
        this.binder = rsmRosterStatusTabFragment$$ViewBinder;
        this.fragment = rsmRosterStatusTabFragment;
    }

    /**
     * The clicked view is ignored; only the fragment handler is invoked.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onMaxDailyHoursETClicked();
    }
}
