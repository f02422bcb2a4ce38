/*
 * Sends a click to the availability fragment's onAvailabilityClick, with Butter Knife's
 * DebouncingOnClickListener dropping repeat clicks until it re-enables itself.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityTabClickListener extends DebouncingOnClickListener {
    final RSMRosterAvailabilityTabFragment$$ViewBinder viewBinder;
    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityTabClickListener(RSMRosterAvailabilityTabFragment$$ViewBinder viewBinder, RSMRosterAvailabilityTabFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is ignored, so every bound view leads to the same handler.
        this.fragment.onAvailabilityClick();
    }
}
