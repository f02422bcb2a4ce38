/*
 * Passes a click on its bound view to the availability fragment's onViewClicked, handing over the
 * clicked view so one handler can serve several views.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityViewClickListener extends DebouncingOnClickListener {
    
    final RSMRosterAvailabilityTabFragment$$ViewBinder viewBinder;
    
    final RSMRosterAvailabilityTabFragment availabilityFragment;
    
    AvailabilityViewClickListener(RSMRosterAvailabilityTabFragment$$ViewBinder binder, RSMRosterAvailabilityTabFragment fragment) {
        
        viewBinder = binder;
        availabilityFragment = fragment;
        
    }
    
    /**
     * DebouncingOnClickListener calls this from onClick and ignores clicks until it re-enables, so
     * a double tap reaches onViewClicked once.
     */
    @Override
    public void doClick(View view) {
        availabilityFragment.onViewClicked(view);
    }
}
