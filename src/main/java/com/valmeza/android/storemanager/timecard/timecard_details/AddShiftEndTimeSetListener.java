/*
 * Records the chosen shift end hour and minute on the activity, and shows them as zero-padded
 * 24-hour text.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class AddShiftEndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final RSMTimecardAddActionsActivity activity;

    AddShiftEndTimeSetListener(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        this.activity.shiftEndHour = hourOfDay;
        this.activity.shiftEndMinute = minute;
        // Each part is padded to two digits, so hour 9 and minute 5 display as "09:05", while
        // hours 13 to 23 stay in 24-hour form.
        this.activity.mAddShiftEndTimeTV.setText(String.format("%02d", new Object[]{Integer.valueOf(this.activity.shiftEndHour)}) + ":" + String.format("%02d", new Object[]{Integer.valueOf(this.activity.shiftEndMinute)}));
    }
}
