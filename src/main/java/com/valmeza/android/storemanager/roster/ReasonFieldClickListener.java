package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding that forwards taps on the reason field to onEtReasonClicked on the
 * delegation details activity.
 */
class ReasonFieldClickListener extends DebouncingOnClickListener
{
    final RSMDelegationDetailsActivity activity;
    
    final RSMDelegationDetailsActivity$$ViewBinder binder;
    
    ReasonFieldClickListener(RSMDelegationDetailsActivity$$ViewBinder paramRSMDelegationDetailsActivity$$ViewBinder, RSMDelegationDetailsActivity paramRSMDelegationDetailsActivity)
    {
        super();
        this.binder = paramRSMDelegationDetailsActivity$$ViewBinder;
        this.activity = paramRSMDelegationDetailsActivity;
    }
    
    public void doClick(View paramView)
    {
        this.activity.onEtReasonClicked();
    }
}
