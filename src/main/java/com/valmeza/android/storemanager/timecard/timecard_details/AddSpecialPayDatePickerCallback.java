/*
 * Receives the date chosen in the special pay date picker, shows it in the activity's date field,
 * and re-applies the current pay code once a date is present.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.utils.RSMUtility;

class AddSpecialPayDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMTimecardAddActionsActivity activity;

    AddSpecialPayDatePickerCallback(RSMTimecardAddActionsActivity rSMTimecardAddActionsActivity) {
        this.activity = rSMTimecardAddActionsActivity;
    }

    @Override
    public void onDatePickerCallback(String date) {
        this.activity.mAddSpecialPayDateTV.setText(date);
        // The check reads the text back from the view rather than using the argument, so a null or
        // empty date leaves the pay code untouched.
        if (!RSMUtility.isStringNullOrEmpty(this.activity.mAddSpecialPayDateTV.getText().toString())) {
            this.activity.applySpecialPayCode(this.activity.payCode);
        }
    }
}
