/*
 * ButterKnife click listener that sends each debounced click to onAvailabilityClick on the
 * availability tab fragment given at construction, along with its view binder.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityTapListener2 extends DebouncingOnClickListener {

    private final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    private final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityTapListener2(RSMRosterAvailabilityTabFragment$$ViewBinder rsmRosterAvailabilityTabFragment$$ViewBinder, RSMRosterAvailabilityTabFragment rsmRosterAvailabilityTabFragment) {
        this.binder = rsmRosterAvailabilityTabFragment$$ViewBinder;
        this.fragment = rsmRosterAvailabilityTabFragment;
    }

    /**
     * No view is passed on; any view using this listener triggers the same fragment method.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onAvailabilityClick();
    }
}
