package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding that forwards taps on the end date field to onEtEndDateClicked on the
 * delegation details activity.
 */
class EndDateFieldClickListener extends DebouncingOnClickListener
{
    final RSMDelegationDetailsActivity activity;
    
    final RSMDelegationDetailsActivity$$ViewBinder binder;
    
    EndDateFieldClickListener(RSMDelegationDetailsActivity$$ViewBinder paramRSMDelegationDetailsActivity$$ViewBinder, RSMDelegationDetailsActivity paramRSMDelegationDetailsActivity)
    {
        super();
        this.binder = paramRSMDelegationDetailsActivity$$ViewBinder;
        this.activity = paramRSMDelegationDetailsActivity;
    }
    
    public void doClick(View paramView)
    {
        this.activity.onEtEndDateClicked();
    }
}
