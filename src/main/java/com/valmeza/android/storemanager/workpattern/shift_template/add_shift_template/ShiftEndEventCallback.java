/*
 * Puts the chosen end-event text into shiftEndEventET. It then sets endEventCode to the key in
 * storeEventMap whose value equals that text.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.Map;

class ShiftEndEventCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMAddShiftTemplateActivity activity;

    ShiftEndEventCallback(RSMAddShiftTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTaskCallback(String taskText, RSMTaskListData data) {
        this.activity.shiftEndEventET.setText(taskText);
        // The loop has no early exit, so if several values match, the last one in the map's
        // iteration order wins; with no match, endEventCode stays unchanged.
        for (Map.Entry<String, String> entry : this.activity.storeEventMap.entrySet()) {
            if (entry.getValue().equals(this.activity.shiftEndEventET.getText().toString())) {
                this.activity.endEventCode = entry.getKey();
            }
        }
    }
}
