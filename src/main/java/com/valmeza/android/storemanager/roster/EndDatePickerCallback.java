package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EndDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface
{
    final RSMDelegationDetailsActivity activity;
    
    EndDatePickerCallback(RSMDelegationDetailsActivity paramRSMDelegationDetailsActivity)
    {
        this.activity = paramRSMDelegationDetailsActivity;
    }
    
    /**
     * Shows the picked end date and stores it as a yyyyMMdd integer. It is not compared with the
     * effective date, and a parse failure propagates.
     */
    public void onDatePickerCallback(String paramString)
    {
        this.activity.etEndDate.setText(paramString);
        this.activity.delegation.setEndDate(Integer.parseInt(RSMUtility.getFormattedDate(paramString, RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", this.activity)));
    }
}
