/*
 * Stores the meal start hour and minute picked in a time dialog on the activity and shows them
 * through RSMGlobalMethods' display helper instead of the plain zero-padded form used by
 * AddBreakStartTimeSetListener.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.valmeza.android.storemanager.commons.RSMGlobalMethods;

class AddBreakStartTimePickerListener implements TimePickerDialog.OnTimeSetListener {
    final RSMTimecardAddActionsActivity activity;

    AddBreakStartTimePickerListener(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hours, int minits) {
        this.activity.mealStartHour = hours;
        this.activity.mealStartMinute = minits;
        this.activity.mAddBreakStartTimeTV.setText(RSMGlobalMethods.getDisplayTimeForDefaultTimePicker12HourFormat(hours, minits));
    }
}
