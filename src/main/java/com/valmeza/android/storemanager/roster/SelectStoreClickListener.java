package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding that forwards store selection taps to onSelectStoreClick on the
 * associate roster fragment.
 */
class SelectStoreClickListener extends DebouncingOnClickListener
{
    final RSMAssociateRosterFragment fragment;
    
    final RSMAssociateRosterFragment$$ViewBinder binder;
    
    SelectStoreClickListener(RSMAssociateRosterFragment$$ViewBinder paramRSMAssociateRosterFragment$$ViewBinder, RSMAssociateRosterFragment paramRSMAssociateRosterFragment)
    {
        super();
        this.binder = paramRSMAssociateRosterFragment$$ViewBinder;
        this.fragment = paramRSMAssociateRosterFragment;
    }
    
    public void doClick(View paramView)
    {
        this.fragment.onSelectStoreClick();
    }
}
