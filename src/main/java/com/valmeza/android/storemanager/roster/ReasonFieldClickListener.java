/*
 * A debounced click listener for the delegation details reason field. Each accepted click calls
 * onEtReasonClicked.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReasonFieldClickListener extends DebouncingOnClickListener
{
    final RSMDelegationDetailsActivity activity;
    
    final RSMDelegationDetailsActivity$$ViewBinder binder;
    
    ReasonFieldClickListener(RSMDelegationDetailsActivity$$ViewBinder binder, RSMDelegationDetailsActivity activity)
    {
        super();
        this.binder = binder;
        this.activity = activity;
    }
    
    /**
     * Debouncing keeps a double tap from opening the reason drop-down twice.
     */
    public void doClick(View view)
    {
        this.activity.onEtReasonClicked();
    }
}
