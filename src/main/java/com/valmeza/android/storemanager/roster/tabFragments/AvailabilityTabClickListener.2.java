/*
 * Connects a bound view's clicks to RSMRosterAvailabilityTabFragment.onAvailabilityClick through
 * ButterKnife's debouncing base class, which swallows repeat clicks that arrive too quickly.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityTabClickListener extends DebouncingOnClickListener {
    final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    final RSMRosterAvailabilityTabFragment target;

    AvailabilityTabClickListener(RSMRosterAvailabilityTabFragment$$ViewBinder binder, RSMRosterAvailabilityTabFragment target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    /**
     * The view argument is not passed on, since the handler takes none.
     */
    @Override
    public void doClick(View view) {
        this.target.onAvailabilityClick();
    }
}
