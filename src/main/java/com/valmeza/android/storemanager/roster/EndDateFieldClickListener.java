/*
 * A debounced click listener for the delegation details end-date field. Each accepted click calls
 * onEtEndDateClicked.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EndDateFieldClickListener extends DebouncingOnClickListener
{
    final RSMDelegationDetailsActivity activity;
    
    final RSMDelegationDetailsActivity$$ViewBinder binder;
    
    EndDateFieldClickListener(RSMDelegationDetailsActivity$$ViewBinder binder, RSMDelegationDetailsActivity activity)
    {
        super();
        this.binder = binder;
        this.activity = activity;
    }
    
    /**
     * Debouncing keeps repeated taps from opening the picker more than once per accepted click.
     */
    public void doClick(View view)
    {
        this.activity.onEtEndDateClicked();
    }
}
