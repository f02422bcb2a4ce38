/*
 * Applies a reason picked from a key/value drop-down to the delegation details screen.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

class ReasonDropDownCallback implements RSMKeyValueDropDown.RSMDropDownCallback
{
    final RSMDelegationDetailsActivity activity;
    
    ReasonDropDownCallback(RSMDelegationDetailsActivity activity)
    {
        this.activity = activity;
    }
    
    public void onDropDownCallback(RSMDropDownModel option)
    {
        // The visible field shows the option's value, while the delegation stores its key. Display
        // text and saved code are therefore different strings.
        this.activity.etReason.setText(option.getValue());
        this.activity.delegation.setReason(option.getKey());
    }
}
