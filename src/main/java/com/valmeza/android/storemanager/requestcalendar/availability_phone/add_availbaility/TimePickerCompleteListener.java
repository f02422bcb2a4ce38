/*
 * Receives the 24-hour time chosen in the picker, writes it into the target EditText, and passes
 * that field with its row position to dataAddition.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class TimePickerCompleteListener implements RSMTimePicker24HoursFormat.OnTimePicker24HoursCompleteListener {
    final RSMAddAvailActionsPhone phone;
    final EditText text;
    final int position;

    TimePickerCompleteListener(RSMAddAvailActionsPhone phone, EditText text, int position) {
        this.phone = phone;
        this.text = text;
        this.position = position;
    }

    @Override
    public void onComplete(String output24Hour) {
        // The text is set before dataAddition runs, so the field already holds the picked value
        // when it is passed on; any exception from dataAddition is logged, not rethrown.
        text.setText(output24Hour);
        try {
            phone.dataAddition(text, position, null);
        } catch (Exception e) {
            ValmezaLogger.error(RSMAddAvailActionsPhone.TAG, e);
        }
    }

}
