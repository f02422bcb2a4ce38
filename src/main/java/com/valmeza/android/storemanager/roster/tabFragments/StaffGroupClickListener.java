/*
 * Passes a click on its bound view to RSMRosterStaffGroupFragment.onStaffGroupTVClicked, keeping
 * the view binder and the fragment it was built with.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StaffGroupClickListener extends DebouncingOnClickListener {
    
    final RSMRosterStaffGroupFragment$$ViewBinder viewBinder;
    
    final RSMRosterStaffGroupFragment staffGroupFragment;
    
    StaffGroupClickListener(RSMRosterStaffGroupFragment$$ViewBinder binder, RSMRosterStaffGroupFragment fragment) {
        
        viewBinder = binder;
        staffGroupFragment = fragment;
        
    }
    
    /**
     * DebouncingOnClickListener calls this from onClick and drops clicks until it re-enables, so
     * rapid taps trigger onStaffGroupTVClicked once.
     */
    @Override
    public void doClick(View view) {
        staffGroupFragment.onStaffGroupTVClicked();
    }
}
