/*
 * Records the hour and minute picked in a time picker as the shift end on the activity, and shows
 * them in 12-hour display form.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.valmeza.android.storemanager.commons.RSMGlobalMethods;

class AddShiftEndTimeDisplayListener implements TimePickerDialog.OnTimeSetListener {
    final RSMTimecardAddActionsActivity activity;

    AddShiftEndTimeDisplayListener(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        // The raw 24-hour values are kept on the activity, and only the label uses the 12-hour
        // text.
        this.activity.shiftEndHour = hourOfDay;
        this.activity.shiftEndMinute = minute;
        this.activity.mAddShiftEndTimeTV.setText(RSMGlobalMethods.getDisplayTimeForDefaultTimePicker12HourFormat(hourOfDay, minute));
    }
}
