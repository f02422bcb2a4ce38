/*
 * Sends clicks from a bound view to RSMRosterAvailabilityTabFragment.onAvailabilityClick, with the
 * ButterKnife base class dropping repeat clicks that arrive before it re-enables itself.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityDefaultClickListener extends DebouncingOnClickListener {
    final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    final RSMRosterAvailabilityTabFragment target;

    AvailabilityDefaultClickListener(RSMRosterAvailabilityTabFragment$$ViewBinder binder, RSMRosterAvailabilityTabFragment target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    /**
     * Which view was clicked is ignored, so every click goes to the same handler.
     */
    @Override
    public void doClick(View view) {
        this.target.onAvailabilityClick();
    }
}
