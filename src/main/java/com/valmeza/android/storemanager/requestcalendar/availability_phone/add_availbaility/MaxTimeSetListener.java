/*
 * Takes the time chosen in a picker and writes it into the end field. It raises the start field to
 * at least that time, then reports both fields to the owning screen, end field first.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

class MaxTimeSetListener implements TimePickerDialog.OnTimeSetListener
{
    final RSMAddAvailActionsPhone phone;
    final EditText startText;
    final EditText endText;
    final int dayIndex;

    MaxTimeSetListener(RSMAddAvailActionsPhone rsmAddAvailActionsPhone, EditText editText, EditText editText1, int i)
    {
        phone = rsmAddAvailActionsPhone;
        startText = editText;
        endText = editText1;
        dayIndex = i;
    }

    public void onTimeSet(TimePicker timepicker, int i, int j)
    {
        // Hour and minute become one number, e.g. 14:30 gives 14 * 60 + 30 = 870.
        int k = i * 60 + j;
        int l;
        if(!RSMUtility.isStringNullOrEmpty(startText.getText().toString()))
            l = RSMUtility.getConvertedTimeinMinutes(startText.getText().toString(), phone);
        else
            l = 0;
        // l keeps the larger of the picked value and the converted start; an empty start counts as
        // 0, so it becomes the picked value. Example: start converts to 540; picking 480 leaves l
        // at 540, picking 600 makes it 600.
        if(k > l)
            l = k;
        endText.setText(RSMUtility.getConvertedTime(k, phone));
        startText.setText(RSMUtility.getConvertedTime(l, phone));
        // Both reports share one try block, so if the end field's report throws, the start field
        // is not reported.
        try
        {
            phone.dataAddition(endText, dayIndex, null);
            phone.dataAddition(startText, dayIndex, null);
            return;
        }
        catch (Exception exception)
        {
            ValmezaLogger.error(phone.TAG, exception);
        }
    }

}
