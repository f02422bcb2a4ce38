/*
 * Routes a click on its bound view to RSMRosterAvailabilityTabFragment.onAvailabilityClick,
 * holding both the view binder and the fragment it was built with.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityButtonListener extends DebouncingOnClickListener {
    
    final RSMRosterAvailabilityTabFragment$$ViewBinder viewBinder;
    
    final RSMRosterAvailabilityTabFragment availabilityFragment;
    
    AvailabilityButtonListener(RSMRosterAvailabilityTabFragment$$ViewBinder binder, RSMRosterAvailabilityTabFragment fragment) {
        
        viewBinder = binder;
        availabilityFragment = fragment;
        
    }
    
    /**
     * DebouncingOnClickListener calls this from onClick and drops repeat clicks until it
     * re-enables, so a quick double tap runs the handler once.
     */
    @Override
    public void doClick(View view) {
        availabilityFragment.onAvailabilityClick();
    }
}
