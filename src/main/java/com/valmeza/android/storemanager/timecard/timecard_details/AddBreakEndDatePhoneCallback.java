/*
 * Handles a date picked in the phone date picker for the break end. It parses the year-month-day
 * digits, reformats them with the app's add-request header pattern and shows the result in the
 * activity's break end date field. Under one condition it copies the same text into the break
 * start date field.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class AddBreakEndDatePhoneCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
    final RSMTimecardAddActionsActivity activity;
    AddBreakEndDatePhoneCallback(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDatePickerCallback(String inputDate) {
        try {
            // Input must be eight digits in year, month, day order; anything else, or null,
            // throws, and control goes straight to the catch.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(inputDate);
            String modifiedDate = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, 
                Locale.getDefault()).format(date);
            this.activity.mAddBreakEndDateTv.setText(modifiedDate);

            if (RSMUtility.isStringNullOrEmpty(activity.nAddLunchDateTv.getText().toString())) {
                this.activity.mAddBreakStartDateTv.setText(modifiedDate);
            }
        } catch (Exception e) {
            // A failed parse leaves both date fields unchanged, stops the progress bar and logs
            // the error.
            this.activity.stopProgressBar("");
            ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
        }

    }
}
