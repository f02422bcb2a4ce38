/*
 * Receives a date from RSMDatePickerFragment and writes the string unchanged into the activity's
 * break end date field, with no parsing or reformatting, unlike the phone callback.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class AddBreakEndDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMTimecardAddActionsActivity activity;

    AddBreakEndDatePickerCallback(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDatePickerCallback(String inputDate) {
        this.activity.mAddBreakEndDateTv.setText(inputDate);
    }
}
