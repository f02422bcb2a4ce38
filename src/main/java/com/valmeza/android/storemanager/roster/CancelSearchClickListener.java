package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding that forwards cancel taps to onCancelSearchClick on the associate roster
 * fragment.
 */
class CancelSearchClickListener extends DebouncingOnClickListener
{
    final RSMAssociateRosterFragment fragment;
    
    final RSMAssociateRosterFragment$$ViewBinder binder;
    
    CancelSearchClickListener(RSMAssociateRosterFragment$$ViewBinder paramRSMAssociateRosterFragment$$ViewBinder, RSMAssociateRosterFragment paramRSMAssociateRosterFragment)
    {
        super();
        this.binder = paramRSMAssociateRosterFragment$$ViewBinder;
        this.fragment = paramRSMAssociateRosterFragment;
    }
    
    public void doClick(View paramView)
    {
        this.fragment.onCancelSearchClick();
    }
}
