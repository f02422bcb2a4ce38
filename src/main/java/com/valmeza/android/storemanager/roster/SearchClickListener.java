/*
 * A debounced click listener for the associate roster fragment's search control. Each accepted
 * click calls onSearchClick.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener
{
    final RSMAssociateRosterFragment fragment;
    final RSMAssociateRosterFragment$$ViewBinder binder;
    
    /**
     * There is no explicit super() call, but Java inserts the implicit one, so debouncing is set
     * up the same way as in the sibling listeners.
     */
    SearchClickListener(RSMAssociateRosterFragment$$ViewBinder paramRSMAssociateRosterFragment$$ViewBinder, RSMAssociateRosterFragment paramRSMAssociateRosterFragment)
    {
        this.binder = paramRSMAssociateRosterFragment$$ViewBinder;
        this.fragment = paramRSMAssociateRosterFragment;
    }
    
    public void doClick(View paramView)
    {
        this.fragment.onSearchClick();
    }
}
