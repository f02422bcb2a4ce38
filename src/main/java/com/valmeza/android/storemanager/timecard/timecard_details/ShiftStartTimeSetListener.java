/*
 * Time-picker listener that saves the picked shift start hour and minute on the add-actions
 * activity and shows them in 12-hour form.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.valmeza.android.storemanager.commons.RSMGlobalMethods;

class ShiftStartTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final RSMTimecardAddActionsActivity activity;

    ShiftStartTimeSetListener(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        this.activity.shiftStartHour = hour;
        this.activity.shiftStartMinute = minute;
        // The fields keep the picker's raw hour and minute; only the displayed text is converted
        // to 12-hour form.
        this.activity.mAddShiftStartTimeTV.setText(RSMGlobalMethods.getDisplayTimeForDefaultTimePicker12HourFormat(hour, minute));
    }
}
