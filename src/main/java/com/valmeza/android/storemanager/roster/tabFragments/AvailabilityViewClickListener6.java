/*
 * Debounced ButterKnife click listener that forwards the clicked view to the availability tab
 * fragment's onViewClicked. The binder and fragment are set once in the constructor.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityViewClickListener6 extends DebouncingOnClickListener {

    private final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    private final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityViewClickListener6(RSMRosterAvailabilityTabFragment$$ViewBinder rsmRosterAvailabilityTabFragment$$ViewBinder, RSMRosterAvailabilityTabFragment rsmRosterAvailabilityTabFragment) {
        this.binder = rsmRosterAvailabilityTabFragment$$ViewBinder;
        this.fragment = rsmRosterAvailabilityTabFragment;
    }

    /**
     * Passes the clicked view through, so one listener can serve several views and onViewClicked
     * receives whichever one was tapped.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
