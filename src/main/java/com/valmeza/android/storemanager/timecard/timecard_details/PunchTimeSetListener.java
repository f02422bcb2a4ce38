/*
 * Time-picker listener that saves the picked hour and minute on the edit-punch fragment and shows
 * them as HH:mm text in the punch time view.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.widget.TimePicker;

class PunchTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final RSMTimecardEditPunchFragment fragment;

    PunchTimeSetListener(RSMTimecardEditPunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onTimeSet(TimePicker view, int hour, int minute) {
        this.fragment.hour = hour;
        this.fragment.minute = minute;
        // Each part is zero-padded to two digits, so hour 7 and minute 5 show as "07:05"; the hour
        // is printed as the picker gives it, with no AM/PM.
        this.fragment.tv_edit_punch_time.setText(String.format("%02d", new Object[]{Integer.valueOf(this.fragment.hour)}) + ":" + String.format("%02d", new Object[]{Integer.valueOf(this.fragment.minute)}));
    }
}
