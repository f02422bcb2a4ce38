/*
 * A debounced click listener for the delegation details notes field. Each accepted click calls
 * onEtNotesClicked.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotesFieldClickListener extends DebouncingOnClickListener
{
    final RSMDelegationDetailsActivity activity;
    
    final RSMDelegationDetailsActivity$$ViewBinder binder;
    
    NotesFieldClickListener(RSMDelegationDetailsActivity$$ViewBinder binder, RSMDelegationDetailsActivity activity)
    {
        super();
        this.binder = binder;
        this.activity = activity;
    }
    
    /**
     * Debouncing keeps a double tap from opening the notes input twice.
     */
    public void doClick(View view)
    {
        this.activity.onEtNotesClicked();
    }
}
