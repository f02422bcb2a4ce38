/*
 * Turns a date chosen in the phone date picker into the add-actions header format and shows it as
 * the shift end date. It also fills in the start date when that field is still empty. If parsing
 * or formatting fails, the activity's progress bar is stopped and the error is logged, so the
 * exception does not reach the picker.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class AddShiftEndDatePickerCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
    final RSMTimecardAddActionsActivity activity;

    AddShiftEndDatePickerCallback(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDatePickerCallback(String dateString) {
        try {
            // The picker's string must match yyyyMMdd exactly, and any other shape makes parse
            // throw, which sends control to the catch block.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dateString);
            String parsedDateString = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(date);
            this.activity.mAddShiftEndDateTV.setText(parsedDateString);
            // Fill the start date as well when none has been chosen yet
            if (RSMUtility.isStringNullOrEmpty(this.activity.mAddShiftStartDateTV.getText().toString())) {
                this.activity.mAddShiftStartDateTV.setText(parsedDateString);
            }
        } catch (Exception e) {
            this.activity.stopProgressBar("");
            ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
        }
    }
}
