/*
 * Takes the phone date picker's year-month-day string for the break start, reformats it with the
 * app's add-request header pattern and shows it in the break start date field, also filling the
 * break end date when that field is still empty.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class AddBreakStartDatePhoneCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
    final RSMTimecardAddActionsActivity activity;

    AddBreakStartDatePhoneCallback(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDatePickerCallback(String inputDate) {
        try {
            // A string that is not eight year-month-day digits, or null, throws here, so neither
            // field is changed.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(inputDate);
            String formattedDate = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, 
                Locale.getDefault()).format(date);
            this.activity.mAddBreakStartDateTv.setText(formattedDate);

            // While the break end date field is empty, the break end date defaults to the same
            // day.
            if (RSMUtility.isStringNullOrEmpty(activity.mAddBreakEndDateTv.getText().toString())) {
                activity.mAddBreakEndDateTv.setText(formattedDate);
            }
        } catch (Exception e) {
            // Errors only stop the progress bar and get logged; the user sees no message.
            this.activity.stopProgressBar("");
            ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
        }
    }
}
