/*
 * Takes the date string chosen in the date picker and shows it unchanged in the add-actions
 * activity's shift end date text view.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class EndDateCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMTimecardAddActionsActivity activity;

    EndDateCallback(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDatePickerCallback(String message) {
        activity.mAddShiftEndDateTV.setText(message);
    }
}
