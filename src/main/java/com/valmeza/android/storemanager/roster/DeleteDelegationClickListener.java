/*
 * A debounced click listener for the delegation details activity's delete button. Each accepted
 * click calls onBtnDeleteClicked.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteDelegationClickListener extends DebouncingOnClickListener
{
    final RSMDelegationDetailsActivity activity;
    
    final RSMDelegationDetailsActivity$$ViewBinder binder;
    
    DeleteDelegationClickListener(RSMDelegationDetailsActivity$$ViewBinder binder, RSMDelegationDetailsActivity activity)
    {
        super();
        this.binder = binder;
        this.activity = activity;
    }
    
    /**
     * Debouncing keeps a quick double tap from starting two deletions.
     */
    public void doClick(View view)
    {
        this.activity.onBtnDeleteClicked();
    }
}
