/*
 * A debounced click listener for the associate roster fragment's filter control. Each accepted
 * click calls onFilterClick.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterClickListener extends DebouncingOnClickListener
{
    final RSMAssociateRosterFragment fragment;
    
    final RSMAssociateRosterFragment$$ViewBinder binder;
    
    FilterClickListener(RSMAssociateRosterFragment$$ViewBinder binder, RSMAssociateRosterFragment fragment)
    {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }
    
    /**
     * The view is dropped, because the fragment's handler needs no arguments.
     */
    public void doClick(View view)
    {
        this.fragment.onFilterClick();
    }
}
