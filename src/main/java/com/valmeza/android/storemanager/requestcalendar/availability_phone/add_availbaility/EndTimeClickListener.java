/*
 * Opens the end-time picker for one day row, handing the screen both time fields and the day index
 * so the picked value can be written back to that row.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;
import android.widget.EditText;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class EndTimeClickListener implements View.OnClickListener
{
    final RSMAddAvailActionsPhone phone;
    final EditText startText;
    final EditText endText;
    final int dayIndex;

    EndTimeClickListener(RSMAddAvailActionsPhone rsmAddAvailActionsPhone, EditText editText, EditText editText1, int i)
    {
        phone = rsmAddAvailActionsPhone;
        startText = editText;
        endText = editText1;
        dayIndex = i;
    }

    public void onClick(View view)
    {
        // Any exception from opening the dialog is logged under the screen's tag instead of
        // reaching the click dispatcher.
        try
        {
            phone.showEndTimePickerDialog(startText, endText, dayIndex);
            return;
        }
        catch (Exception exception)
        {
            ValmezaLogger.error(phone.TAG, exception);
        }
    }

}
