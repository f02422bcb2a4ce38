/*
 * Takes the duration picked in a time picker dialog, keeps hour and minute on the activity and
 * shows them zero-padded as HH:MM, e.g. hour 1 and minute 5 give "01:05".
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class AddActionsSpecialPayTimeListener implements TimePickerDialog.OnTimeSetListener {
    final RSMTimecardAddActionsActivity activity;

    AddActionsSpecialPayTimeListener(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        activity.durationHour = hour;
        activity.durationMinute = minute;
        activity.mAddSpecialPayUnitUsageTV.setText(String.format("%02d", activity.durationHour) + ":" + String.format("%02d", activity.durationMinute));
    }
}
