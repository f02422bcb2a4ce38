/*
 * Butter Knife click listener for the availability tab that forwards each click to the fragment's
 * onAvailabilityClick, without looking at which view was clicked.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityClickListener3 extends DebouncingOnClickListener {
    final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityClickListener3(RSMRosterAvailabilityTabFragment$$ViewBinder binder, RSMRosterAvailabilityTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The debouncing base class ignores further clicks until a task it posts re-enables it, so a
     * quick double tap runs this once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onAvailabilityClick();
    }
}
