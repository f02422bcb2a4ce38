/*
 * Click handler that forwards a click on its bound availability-tab view to
 * RSMRosterAvailabilityTabFragment.onAvailabilityClick, ignoring the view argument.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityClickListener5 extends DebouncingOnClickListener {
    final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityClickListener5(RSMRosterAvailabilityTabFragment$$ViewBinder binder, RSMRosterAvailabilityTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The DebouncingOnClickListener base drops extra clicks that arrive in quick succession, so
     * onAvailabilityClick runs once for each burst.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onAvailabilityClick();
    }
}
