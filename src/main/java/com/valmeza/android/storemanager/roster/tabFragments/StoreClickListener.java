/*
 * Passes a click on its bound view to RSMRosterStaffGroupFragment.onStoreTVClicked, keeping the
 * view binder and the fragment it was built with.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreClickListener extends DebouncingOnClickListener {
    
    final RSMRosterStaffGroupFragment$$ViewBinder viewBinder;
    
    final RSMRosterStaffGroupFragment staffGroupFragment;
    
    StoreClickListener(RSMRosterStaffGroupFragment$$ViewBinder binder, RSMRosterStaffGroupFragment fragment) {
        
        viewBinder = binder;
        staffGroupFragment = fragment;
        
    }
    
    /**
     * Reached via DebouncingOnClickListener.onClick, which ignores clicks until it re-enables, so
     * a double tap calls onStoreTVClicked once.
     */
    @Override
    public void doClick(View view) {
        staffGroupFragment.onStoreTVClicked();
    }
}
