package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding that forwards filter taps to onFilterClick on the associate roster
 * fragment.
 */
class FilterClickListener extends DebouncingOnClickListener
{
    final RSMAssociateRosterFragment fragment;
    
    final RSMAssociateRosterFragment$$ViewBinder binder;
    
    FilterClickListener(RSMAssociateRosterFragment$$ViewBinder paramRSMAssociateRosterFragment$$ViewBinder, RSMAssociateRosterFragment paramRSMAssociateRosterFragment)
    {
        super();
        this.binder = paramRSMAssociateRosterFragment$$ViewBinder;
        this.fragment = paramRSMAssociateRosterFragment;
    }
    
    public void doClick(View paramView)
    {
        this.fragment.onFilterClick();
    }
}
