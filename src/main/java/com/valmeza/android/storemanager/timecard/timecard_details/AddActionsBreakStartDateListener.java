/*
 * Puts the date string delivered by the date picker straight into the break start date view; no
 * field is set here, so that view's text is the only record kept.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class AddActionsBreakStartDateListener implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {

    final RSMTimecardAddActionsActivity activity;

    AddActionsBreakStartDateListener(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDatePickerCallback(String breakStartDate) {
        activity.mAddBreakStartDateTv.setText(breakStartDate);
    }
}
