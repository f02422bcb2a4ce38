/*
 * Receives the item chosen in the shift task drop-down and puts it into the fragment's start-event
 * field. It then looks through eventMap for an entry whose value equals that text and saves the
 * entry's key as startEventCode.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.Map;

class ShiftStartEventTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {

    final RSMAddEditTemplateShiftFragment fragment;

    ShiftStartEventTaskCallback(RSMAddEditTemplateShiftFragment driverShiftFragment) {
        this.fragment = driverShiftFragment;
    }

    @Override // com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown.RSMTaskCallbackInterface
    public void onTaskCallback(String selectedTask, RSMTaskListData taskListFiltered) {
        this.fragment.shiftStartEventET.setText(selectedTask);
        // Look up the key of the selected event
        for (Map.Entry entry : this.fragment.eventMap.entrySet()) {
            // Every entry is compared, so a duplicate value leaves the last matching key in
            // startEventCode. With no match, the previous code stays.
            if (entry.getValue().equals(this.fragment.shiftStartEventET.getText().toString())) {
                this.fragment.startEventCode = (String) entry.getKey();
            }
        }
    }
}
