/*
 * Receives a date chosen in the phone date picker as a yyyyMMdd string. It reparses that string,
 * formats it with the app's date-of-hire pattern and shows the result in the status fragment's end
 * date field.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class RosterStatusDatePickerCallback2 implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
    final RSMRosterStatusFragment fragment;

    RosterStatusDatePickerCallback2(RSMRosterStatusFragment statusFragment) {
        fragment = statusFragment;
    }

    @Override
    public void onDatePickerCallback(String dateString) {
        // A string that does not parse as yyyyMMdd throws. In that case the exception is logged,
        // the progress bar is stopped and the end date text keeps its previous value.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date effectiveDate = sdf.parse(dateString);
            sdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
            dateString = sdf.format(effectiveDate);
            fragment.mEndDateTv.setText(dateString);
        } catch (Exception e) {
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMRosterStatusFragment.logTag, e);
        }
    }
}
