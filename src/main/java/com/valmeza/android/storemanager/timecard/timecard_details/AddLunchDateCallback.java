/*
 * Takes a date chosen on the phone date picker as a yyyyMMdd string and reformats it with the
 * app-wide add-request header pattern. It writes the result into the lunch start date field and
 * copies it to the lunch end date only when that field is still blank.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class AddLunchDateCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
    final RSMTimecardAddActionsActivity activity;

    AddLunchDateCallback(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDatePickerCallback(String dateString) {
        try {
            // Parsing happens before either field is written, so a string that does not match
            // yyyyMMdd leaves both fields as they were. It then only stops the progress bar and
            // logs the error.
            SimpleDateFormat inSdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date BusinessDate = inSdf.parse(dateString);
            SimpleDateFormat outSdf = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
            String sdfToDate = outSdf.format(BusinessDate);
            activity.nAddLunchDateTv.setText(sdfToDate);
            // An empty end date gets the same text, so a single-day lunch needs only one pick; an
            // end date already entered is not overwritten.
            if (RSMUtility.isStringNullOrEmpty(activity.nAddLunchEndDateTv.getText().toString())) {
                activity.nAddLunchEndDateTv.setText(sdfToDate);
            }
        } catch (Exception e) {
            activity.stopProgressBar("");
            ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
        }
    }
}
