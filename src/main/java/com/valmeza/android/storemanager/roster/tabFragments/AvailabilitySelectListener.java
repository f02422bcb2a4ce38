/*
 * Routes debounced clicks from a bound view to the availability tab fragment's
 * onAvailabilityClick. The view binder and fragment are kept in final fields set by the
 * constructor.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilitySelectListener extends DebouncingOnClickListener {

    private final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    private final RSMRosterAvailabilityTabFragment fragment;

    AvailabilitySelectListener(RSMRosterAvailabilityTabFragment$$ViewBinder rsmRosterAvailabilityTabFragment$$ViewBinder, RSMRosterAvailabilityTabFragment rsmRosterAvailabilityTabFragment) {
        this.binder = rsmRosterAvailabilityTabFragment$$ViewBinder;
        this.fragment = rsmRosterAvailabilityTabFragment;
    }

    /**
     * The view is dropped, so this behaves the same as the other availability listeners that call
     * onAvailabilityClick.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onAvailabilityClick();
    }
}
