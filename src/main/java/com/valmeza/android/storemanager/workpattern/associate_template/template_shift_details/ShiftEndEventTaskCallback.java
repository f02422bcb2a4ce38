/*
 * Receives the item chosen in the shift task drop-down and shows it in the fragment's end-event
 * field. It then scans the fragment's eventMap for an entry whose value equals that field's text
 * and stores the entry's key as endEventCode.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.Map;

class ShiftEndEventTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {

    final RSMAddEditTemplateShiftFragment fragment;

    ShiftEndEventTaskCallback(RSMAddEditTemplateShiftFragment driverShiftFragment) {
        this.fragment = driverShiftFragment;
    }

    @Override // com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown.RSMTaskCallbackInterface
    public void onTaskCallback(String selectedTask, RSMTaskListData taskListFiltered) {
        this.fragment.shiftEndEventET.setText(selectedTask);
        // Look up the key of the selected event
        for (Map.Entry entry : this.fragment.eventMap.entrySet()) {
            // The loop never breaks, so when several values match, the last one iterated wins.
            // When none match, endEventCode keeps its earlier value.
            if (entry.getValue().equals(this.fragment.shiftEndEventET.getText().toString())) {
                this.fragment.endEventCode = (String) entry.getKey();
            }
        }
    }
}
