/*
 * Puts the chosen start-event text into shiftStartEventET. It then sets startEventCode to the key
 * in storeEventMap whose value equals that text.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.Map;

class ShiftStartEventCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMAddShiftTemplateActivity activity;

    ShiftStartEventCallback(RSMAddShiftTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTaskCallback(String taskText, RSMTaskListData data) {
        this.activity.shiftStartEventET.setText(taskText);
        // With no early exit, the last matching entry in the map's iteration order wins if several
        // values are equal; with no match, startEventCode keeps its earlier value.
        for (Map.Entry<String, String> entry : this.activity.storeEventMap.entrySet()) {
            if (entry.getValue().equals(this.activity.shiftStartEventET.getText().toString())) {
                this.activity.startEventCode = entry.getKey();
            }
        }
    }
}
