/*
 * Routes clicks on a bound view to RSMRosterAvailabilityTabFragment.onAvailabilityClick, and the
 * ButterKnife base class filters out rapid repeat clicks before doClick runs.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityBinderClickListener extends DebouncingOnClickListener {
    final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    final RSMRosterAvailabilityTabFragment target;

    AvailabilityBinderClickListener(RSMRosterAvailabilityTabFragment$$ViewBinder binder, RSMRosterAvailabilityTabFragment target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    /**
     * The clicked view is dropped because onAvailabilityClick takes no argument.
     */
    @Override
    public void doClick(View view) {
        this.target.onAvailabilityClick();
    }
}
