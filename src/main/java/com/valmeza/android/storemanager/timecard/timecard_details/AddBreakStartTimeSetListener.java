/*
 * Saves the picked meal start time on the activity and shows it as two-digit hours and minutes in
 * the break start time field.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class AddBreakStartTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final RSMTimecardAddActionsActivity activity;

    AddBreakStartTimeSetListener(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hours, int minits) {
        this.activity.mealStartHour = hours;
        this.activity.mealStartMinute = minits;
        // The text is built from the stored fields, so hour 14, minute 0 shows as 14:00.
        this.activity.mAddBreakStartTimeTV.setText(String.format("%02d", activity.mealStartHour) +
            ":" + String.format("%02d", activity.mealStartMinute));
    }
}
