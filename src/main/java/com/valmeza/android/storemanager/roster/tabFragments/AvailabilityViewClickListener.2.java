/*
 * Delivers clicks from a bound view to RSMRosterAvailabilityTabFragment.onAvailabilityClick after
 * ButterKnife's debouncing base class has filtered out rapid repeats.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityViewClickListener extends DebouncingOnClickListener {
    final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    final RSMRosterAvailabilityTabFragment target;

    AvailabilityViewClickListener(RSMRosterAvailabilityTabFragment$$ViewBinder binder, RSMRosterAvailabilityTabFragment target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    /**
     * The tapped view is discarded because onAvailabilityClick has no parameter.
     */
    @Override
    public void doClick(View view) {
        this.target.onAvailabilityClick();
    }
}
