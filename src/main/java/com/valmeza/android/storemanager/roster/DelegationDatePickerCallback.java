/*
 * Handles a date chosen for a delegation's effective date. It shows the date in the effective-date
 * field and stores it on the delegation as a yyyyMMdd integer. If the new effective date falls
 * after the current end date, it pulls the end date forward to the same day, so the range never
 * ends before it starts.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class DelegationDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface
{
    final RSMDelegationDetailsActivity activity;
    
    DelegationDatePickerCallback(RSMDelegationDetailsActivity activity)
    {
        this.activity = activity;
    }
    
    public void onDatePickerCallback(String selectedDate)
    {
        try
        {
            // The text is set first, so the field shows the chosen date even if a later step
            // throws.
            this.activity.etEffectiveDate.setText(selectedDate);
            
            Date fromDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(selectedDate);
            // The selected text is reformatted from addReqDateHdrSDF into eight yyyyMMdd digits,
            // then parsed into an int.
            this.activity.delegation.setEffectiveDate(Integer.parseInt(RSMUtility.getFormattedDate(selectedDate, RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", activity)));
            // An empty or unparsable end date throws here. The effective date is already stored
            // on the delegation, and the end date is left as it is.
            Date toDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(this.activity.etEndDate.getText().toString());
            // The check is strictly after, so an effective date equal to the end date leaves the
            // end date untouched.
            if (fromDate.after(toDate))
            {
                this.activity.etEndDate.setText(selectedDate);
                this.activity.delegation.setEndDate(Integer.parseInt(RSMUtility.getFormattedDate(selectedDate, RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", activity)));
            }
        }
        catch (Exception e)
        {
            // Steps completed before a failure stay applied, because nothing is rolled back.
            ValmezaLogger.error(RSMDelegationDetailsActivity.TAG, e);
        }
    }
}
