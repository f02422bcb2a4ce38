package com.valmeza.android.storemanager.roster;

import android.widget.CompoundButton;

/**
 * Runs setDelegateAsPerToggle on every change of the delegate toggle. The new checked state is not
 * passed on.
 */
class DelegateToggleListener implements CompoundButton.OnCheckedChangeListener
{
    final RSMDelegationDetailsActivity activity;
    
    final RSMDelegationDetailsActivity$$ViewBinder binder;
    
    DelegateToggleListener(RSMDelegationDetailsActivity$$ViewBinder paramRSMDelegationDetailsActivity$$ViewBinder, RSMDelegationDetailsActivity paramRSMDelegationDetailsActivity)
    {
        this.binder = paramRSMDelegationDetailsActivity$$ViewBinder;
        this.activity = paramRSMDelegationDetailsActivity;
    }
    
    public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
    {
        this.activity.setDelegateAsPerToggle();
    }
}
