/*
 * Takes the time string returned by the 12-hour picker and shows it in the bound field. It then
 * reports that field, with its row index, to the actions screen's dataAddition so the chosen time
 * is recorded.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class ActionsTimePickerCompleteListener implements RSMTimePicker12HoursFormat.OnTimePicker12HoursCompleteListener {
    final RSMAddAvailActionsPhone actions;
    final EditText editText;
    final int index;

    ActionsTimePickerCompleteListener(RSMAddAvailActionsPhone actions, EditText editText, int index) {
        this.actions = actions;
        this.editText = editText;
        this.index = index;
    }

    @Override
    public void onComplete(String time) {
        editText.setText(time);
        // The field text is set before dataAddition is called with that field. If the call throws,
        // the error is logged under the actions TAG and the new text stays on screen.
        try {
            actions.dataAddition(editText, index, null);
        } catch (Exception e) {
            ValmezaLogger.error(RSMAddAvailActionsPhone.TAG, e);
        }
    }
}
