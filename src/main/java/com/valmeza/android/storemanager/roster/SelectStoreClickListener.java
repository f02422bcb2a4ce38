/*
 * A debounced click listener for the associate roster fragment's store selector. Each accepted
 * click calls onSelectStoreClick.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectStoreClickListener extends DebouncingOnClickListener
{
    final RSMAssociateRosterFragment fragment;
    
    final RSMAssociateRosterFragment$$ViewBinder binder;
    
    SelectStoreClickListener(RSMAssociateRosterFragment$$ViewBinder binder, RSMAssociateRosterFragment fragment)
    {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }
    
    /**
     * Debouncing keeps repeated taps from opening store selection twice.
     */
    public void doClick(View view)
    {
        this.fragment.onSelectStoreClick();
    }
}
