/*
 * ButterKnife debounced click listener that forwards a click on its bound view to the availability
 * tab fragment's onAvailabilityClick. The binder and fragment are fixed at construction.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityOnClickListener extends DebouncingOnClickListener {

    private final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    private final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityOnClickListener(RSMRosterAvailabilityTabFragment$$ViewBinder rsmRosterAvailabilityTabFragment$$ViewBinder, RSMRosterAvailabilityTabFragment rsmRosterAvailabilityTabFragment) {
        this.binder = rsmRosterAvailabilityTabFragment$$ViewBinder;
        this.fragment = rsmRosterAvailabilityTabFragment;
    }

    /**
     * DebouncingOnClickListener routes clicks here. The clicked view is not passed on, so every
     * view bound to this listener triggers the same fragment action.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onAvailabilityClick();
    }
}
