/*
 * Writes the string returned by the generic date picker straight into the lunch date field,
 * without the yyyyMMdd parsing that the phone picker callback does.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class AddLunchDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMTimecardAddActionsActivity activity;

    AddLunchDatePickerCallback(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDatePickerCallback(String dateString) {
        activity.nAddLunchDateTv.setText(dateString);
    }
}
