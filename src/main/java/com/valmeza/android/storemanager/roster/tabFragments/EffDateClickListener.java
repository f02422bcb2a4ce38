/*
 * Forwards a click on its bound view to RSMRosterStaffGroupFragment.onEffDateTVClicked, keeping
 * the view binder and the fragment it was built with.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EffDateClickListener extends DebouncingOnClickListener {
    
    final RSMRosterStaffGroupFragment$$ViewBinder viewBinder;
    
    final RSMRosterStaffGroupFragment staffGroupFragment;
    
    EffDateClickListener(RSMRosterStaffGroupFragment$$ViewBinder binder, RSMRosterStaffGroupFragment fragment) {
        
        viewBinder = binder;
        staffGroupFragment = fragment;
        
    }
    
    /**
     * Called by DebouncingOnClickListener.onClick, which drops further clicks until it re-enables,
     * so quick repeat taps open the handler once.
     */
    @Override
    public void doClick(View view) {
        staffGroupFragment.onEffDateTVClicked();
    }
}
