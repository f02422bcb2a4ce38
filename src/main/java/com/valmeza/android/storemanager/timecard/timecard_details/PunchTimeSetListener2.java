/*
 * Time picker listener for the edit-punch fragment. It stores the chosen hour and minute on the
 * fragment and shows them in the punch time field in 12-hour form.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.valmeza.android.storemanager.commons.RSMGlobalMethods;

class PunchTimeSetListener2 implements TimePickerDialog.OnTimeSetListener {
    final RSMTimecardEditPunchFragment fragment;

    PunchTimeSetListener2(RSMTimecardEditPunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int min) {
        // The raw 24-hour values from the picker are kept on the fragment; only the displayed text
        // is in 12-hour form.
        this.fragment.hour = hourOfDay;
        this.fragment.minute = min;
        this.fragment.tv_edit_punch_time.setText(RSMGlobalMethods.getDisplayTimeForDefaultTimePicker12HourFormat(this.fragment.hour, this.fragment.minute));
    }
}
