/*
 * Handles a date chosen in the phone date picker for special pay. The picker delivers the date as
 * a yyyyMMdd string, which is parsed and then reformatted with the app's header date pattern. The
 * result is written into the activity's special pay date field, and the activity's current pay
 * code is then applied. Any parse or formatting failure stops the activity's progress bar and is
 * logged.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class AddSpecialPayDatePickerCallback2 implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
    final RSMTimecardAddActionsActivity activity;

    AddSpecialPayDatePickerCallback2(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDatePickerCallback(String selected) {
        Date selectedDate;
        try {
            // Parsing uses the fixed yyyyMMdd pattern, so a string in any other shape makes parse
            // throw and goes straight to the catch.
            selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selected);
            String text = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(selectedDate);
            activity.mAddSpecialPayDateTV.setText(text);
            // The pay code is applied only when the field holds non-empty text after formatting.
            if (!RSMUtility.isStringNullOrEmpty(activity.mAddSpecialPayDateTV.getText().toString()))
                activity.applySpecialPayCode(activity.payCode);
        } catch (Exception ex) {
            activity.stopProgressBar("");
            ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, ex);
        }
    }
}
