/*
 * Time picker listener that stores the picked hour and minute on the special pay edit fragment and
 * writes them into the duration field.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class SpecialPayTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final RSMSpecialPayDetailsEditFragment fragment;

    SpecialPayTimeSetListener(RSMSpecialPayDetailsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int min) {
        this.fragment.pickerHour = hour;
        this.fragment.pickerMinute = min;
        // Both parts are zero-padded to two digits, so hour 7 and minute 5 show as 07:05.
        this.fragment.mSpecialPDuration.setText(String.format("%02d", new Object[]{Integer.valueOf(this.fragment.pickerHour)}) + ":" + String.format("%02d", new Object[]{Integer.valueOf(this.fragment.pickerMinute)}));
    }
}
