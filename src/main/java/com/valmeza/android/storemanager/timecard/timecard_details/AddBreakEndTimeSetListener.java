/*
 * Records the meal end time chosen in a time picker on the activity and shows it as zero-padded
 * hours and minutes.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class AddBreakEndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final RSMTimecardAddActionsActivity activity;

    AddBreakEndTimeSetListener(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hours, int minutes) {
        activity.mealEndHour = hours;
        activity.mealEndMinute = minutes;
        // The padding turns hour 9, minute 5 into 09:05.
        activity.mAddBreakEndTimeTV.setText(String.format("%02d", activity.mealEndHour) + ":" +
            String.format("%02d", activity.mealEndMinute));
    }
}
