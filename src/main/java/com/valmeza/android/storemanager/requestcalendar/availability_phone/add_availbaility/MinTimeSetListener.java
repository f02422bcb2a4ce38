/*
 * Takes the time chosen in a picker and writes it into the end field. It lowers the start field to
 * at most that time, then reports both fields to the owning screen, start field first.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

class MinTimeSetListener implements TimePickerDialog.OnTimeSetListener
{
    final RSMAddAvailActionsPhone phone;
    final EditText startText;
    final EditText endText;
    final int dayIndex;

    MinTimeSetListener(RSMAddAvailActionsPhone rsmAddAvailActionsPhone, EditText editText, EditText editText1, int i)
    {
        phone = rsmAddAvailActionsPhone;
        startText = editText;
        endText = editText1;
        dayIndex = i;
    }

    public void onTimeSet(TimePicker timepicker, int i, int j)
    {
        // Hour and minute become one number, e.g. 8:15 gives 8 * 60 + 15 = 495.
        int k = i * 60 + j;
        int l;
        if(!RSMUtility.isStringNullOrEmpty(startText.getText().toString()))
            l = RSMUtility.getConvertedTimeinMinutes(startText.getText().toString(), phone);
        else
            l = 0;
        // l keeps the smaller of the picked value and the converted start. An empty start counts
        // as 0, and k is never below 0, so the start is then written from 0. Example: start
        // converts to 540; picking 480 makes l 480, picking 600 leaves it 540.
        if(k < l)
            l = k;
        endText.setText(RSMUtility.getConvertedTime(k, phone));
        startText.setText(RSMUtility.getConvertedTime(l, phone));
        // One try block covers both reports, so if the start field's report throws, the end field
        // is skipped.
        try
        {
            phone.dataAddition(startText, dayIndex, null);
            phone.dataAddition(endText, dayIndex, null);
            return;
        }
        catch (Exception exception)
        {
            ValmezaLogger.error(phone.TAG, exception);
        }
    }

}
