/*
 * Sends a click to the availability fragment's onViewClicked, with Butter Knife's
 * DebouncingOnClickListener dropping repeat clicks until it re-enables itself.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityViewClickListener2 extends DebouncingOnClickListener {
    final RSMRosterAvailabilityTabFragment$$ViewBinder viewBinder;
    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityViewClickListener2(RSMRosterAvailabilityTabFragment$$ViewBinder viewBinder, RSMRosterAvailabilityTabFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed on, so one fragment method can serve several bound views.
        this.fragment.onViewClicked(v);
    }
}
