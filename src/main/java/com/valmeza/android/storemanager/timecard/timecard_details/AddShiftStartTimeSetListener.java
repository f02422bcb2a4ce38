/*
 * Records the chosen shift start hour and minute on the activity, and shows them as zero-padded
 * 24-hour text.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class AddShiftStartTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final RSMTimecardAddActionsActivity activity;

    AddShiftStartTimeSetListener(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        this.activity.shiftStartHour = hourOfDay;
        this.activity.shiftStartMinute = minute;
        // %02d pads each part, so hour 7 and minute 0 become "07:00", and the label is built from
        // the fields that were just stored.
        this.activity.mAddShiftStartTimeTV.setText(String.format("%02d", new Object[]{Integer.valueOf(this.activity.shiftStartHour)}) + ":" + String.format("%02d", new Object[]{Integer.valueOf(this.activity.shiftStartMinute)}));
    }
}
