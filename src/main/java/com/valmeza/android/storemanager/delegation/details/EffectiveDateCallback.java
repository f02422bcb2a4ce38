/*
 * Handles a picked effective date in the filter popup by showing it and storing it in yyyyMMdd
 * form for the apply step. It also moves the end-date field up to match when that end date would
 * otherwise fall earlier.
 */
package com.valmeza.android.storemanager.delegation.details;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class EffectiveDateCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {

    final RSMDelegationFilterPopup popup;

    EffectiveDateCallback(RSMDelegationFilterPopup popup) {

        this.popup = popup;
    }

    @Override
    public void onDatePickerCallback(String s) {
        try {
            popup.etEffectiveDate.setText(s);
            // The picked text is converted from the addReqDateHdrSDF pattern to yyyyMMdd, the form
            // sent as EFFECTIVE_DATE.
            popup.effectiveDate = RSMUtility.getFormattedDate(s, RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", popup.getActivity());
            Date date = (new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault())).parse(s);
            // If the end-date field is empty or not in dateOfHireSDF form, parse throws and the
            // error is logged; by then the effective date has already been stored.
            Date endDate = (new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault())).parse(popup.etEndDate.getText().toString());
            // Keep the end date from falling before the new effective date
            if(date.after(endDate))
                popup.etEndDate.setText(s);
        }
        catch(Exception exception) {
            ValmezaLogger.error(RSMDelegationFilterPopup.LOG_TAG, exception);
        }
    }
}
