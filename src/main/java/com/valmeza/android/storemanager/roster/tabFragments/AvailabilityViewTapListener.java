/*
 * Sends debounced clicks, together with the view that was clicked, to
 * RSMRosterAvailabilityTabFragment.onViewClicked. It holds the binder and fragment it was created
 * with.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityViewTapListener extends DebouncingOnClickListener {

    private final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    private final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityViewTapListener(RSMRosterAvailabilityTabFragment$$ViewBinder rsmRosterAvailabilityTabFragment$$ViewBinder, RSMRosterAvailabilityTabFragment rsmRosterAvailabilityTabFragment) {
        this.binder = rsmRosterAvailabilityTabFragment$$ViewBinder;
        this.fragment = rsmRosterAvailabilityTabFragment;
    }

    /**
     * Handing over the view lets the fragment's onViewClicked branch on which bound view fired.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
