/*
 * Handles the meal end time picker: the chosen hour and minute are kept on the activity, and the
 * label shows them through the shared 12-hour display formatter.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.valmeza.android.storemanager.commons.RSMGlobalMethods;

class AddActionsLunchEndTimeListener implements TimePickerDialog.OnTimeSetListener {
    final RSMTimecardAddActionsActivity activity;

    AddActionsLunchEndTimeListener(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // Stored as the raw picker values (hour 0-23, minute 0-59), separate from the formatted
        // label text.
        activity.mealEndHour = hour;
        activity.mealEndMinute = minute;

        activity.mAddLunchEndTimeTV.setText(RSMGlobalMethods.getDisplayTimeForDefaultTimePicker12HourFormat(hour, minute));
    }
}
