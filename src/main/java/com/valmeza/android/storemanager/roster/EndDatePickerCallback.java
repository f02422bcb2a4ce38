/*
 * Handles a date chosen for a delegation's end date. It writes the date into the end-date field
 * and stores it on the delegation as a yyyyMMdd integer.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EndDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface
{
    final RSMDelegationDetailsActivity activity;
    
    EndDatePickerCallback(RSMDelegationDetailsActivity activity)
    {
        this.activity = activity;
    }
    
    /**
     * There is no try/catch here, so a formatting or parse failure propagates to the caller.
     * Nothing compares the chosen end date against the effective date.
     */
    public void onDatePickerCallback(String selectedDate)
    {
        this.activity.etEndDate.setText(selectedDate);
        this.activity.delegation.setEndDate(Integer.parseInt(RSMUtility.getFormattedDate(selectedDate, RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", this.activity)));
    }
}
