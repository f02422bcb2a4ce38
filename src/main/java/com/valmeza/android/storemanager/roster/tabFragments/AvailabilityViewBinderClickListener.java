/*
 * Forwards debounced clicks from a bound view to RSMRosterAvailabilityTabFragment.onViewClicked,
 * where the sibling listeners call onAvailabilityClick instead.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityViewBinderClickListener extends DebouncingOnClickListener {
    final RSMRosterAvailabilityTabFragment$$ViewBinder binder;
    final RSMRosterAvailabilityTabFragment target;

    AvailabilityViewBinderClickListener(RSMRosterAvailabilityTabFragment$$ViewBinder binder, RSMRosterAvailabilityTabFragment target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    /**
     * Passes the clicked view through, so onViewClicked receives the view that was tapped.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
