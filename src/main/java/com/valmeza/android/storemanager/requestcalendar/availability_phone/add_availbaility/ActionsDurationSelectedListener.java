/*
 * Receives the from and to hours picked on the duration clock and writes each one as converted
 * time text into the start and end fields. It then passes each field, with this row's index, to
 * the actions screen's dataAddition so both edits are recorded for that row.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMDurationPickerClockFragment;
import com.valmeza.android.storemanager.utils.RSMUtility;

class ActionsDurationSelectedListener implements RSMDurationPickerClockFragment.RSMDurationPickerClockInterface {
    final RSMAddAvailActionsPhone actions;
    final EditText startText;
    final EditText endText;
    final int index;

    ActionsDurationSelectedListener(RSMAddAvailActionsPhone actions, EditText startText, EditText endText, int index) {
        this.actions = actions;
        this.startText = startText;
        this.endText = endText;
        this.index = index;
    }

    @Override
    public void onDurationSelected(int fromHour, int toHour) {
        //get data from fromHour, toHour and update views.
        startText.setText(RSMUtility.getConvertedTime(fromHour, actions));
        endText.setText(RSMUtility.getConvertedTime(toHour, actions));
        // Start is recorded before end, both with a null third argument, inside a single try. If
        // the start call throws, the end call is skipped, the error is logged, and both fields
        // keep their new text.
        try {
            actions.dataAddition(startText, index, null);
            actions.dataAddition(endText, index, null);
        } catch (Exception e) {
            ValmezaLogger.error(RSMAddAvailActionsPhone.TAG, e);
        }
    }
}
