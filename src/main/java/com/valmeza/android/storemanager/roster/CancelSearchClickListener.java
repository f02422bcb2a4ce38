/*
 * A debounced click listener for the associate roster fragment's cancel-search control. Each
 * accepted click calls onCancelSearchClick.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelSearchClickListener extends DebouncingOnClickListener
{
    final RSMAssociateRosterFragment fragment;
    
    final RSMAssociateRosterFragment$$ViewBinder binder;
    
    CancelSearchClickListener(RSMAssociateRosterFragment$$ViewBinder binder, RSMAssociateRosterFragment fragment)
    {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }
    
    /**
     * The clicked view is not passed on, because the fragment's handler takes no arguments.
     */
    public void doClick(View view)
    {
        this.fragment.onCancelSearchClick();
    }
}
