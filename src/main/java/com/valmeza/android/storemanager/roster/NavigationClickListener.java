/*
 * A debounced click listener for the associate roster fragment's navigation control. Each accepted
 * click calls onNavigationClick.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavigationClickListener extends DebouncingOnClickListener
{
    final RSMAssociateRosterFragment fragment;
    
    final RSMAssociateRosterFragment$$ViewBinder binder;
    
    NavigationClickListener(RSMAssociateRosterFragment$$ViewBinder paramRSMAssociateRosterFragment$$ViewBinder, RSMAssociateRosterFragment paramRSMAssociateRosterFragment)
    {
        super();
        this.binder = paramRSMAssociateRosterFragment$$ViewBinder;
        this.fragment = paramRSMAssociateRosterFragment;
    }
    
    /**
     * Unlike most sibling listeners, this one passes the clicked view to the fragment, so the
     * handler can act on the view that raised the click.
     */
    public void doClick(View paramView)
    {
        this.fragment.onNavigationClick(paramView);
    }
}
