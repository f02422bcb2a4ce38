/*
 * Reacts to a compound button changing state on the delegation details screen by asking the
 * activity to update its delegate setting.
 */
package com.valmeza.android.storemanager.roster;

import android.widget.CompoundButton;

class DelegateToggleListener implements CompoundButton.OnCheckedChangeListener
{
    final RSMDelegationDetailsActivity activity;
    
    final RSMDelegationDetailsActivity$$ViewBinder binder;
    
    DelegateToggleListener(RSMDelegationDetailsActivity$$ViewBinder binder, RSMDelegationDetailsActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }
    
    /**
     * The isChecked value is ignored, so setDelegateAsPerToggle runs on both checking and
     * unchecking. It is not debounced.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        this.activity.setDelegateAsPerToggle();
    }
}
