/*
 * Writes the text chosen in the start-event dropdown into the fragment's start-event field. It
 * then stores, as the fragment's startEventCode, the event map key whose value equals that text.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.Map;

class ShiftStartEventCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {

    final RSMTemplateShiftFragment fragment;

    ShiftStartEventCallback(RSMTemplateShiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTaskCallback(String message, RSMTaskListData selectedTaskData) {
        fragment.shiftStartEventET.setText(message);
        // If several keys share the text, the last match in iteration order wins. If none match,
        // the previous code is kept.
        for (Map.Entry<String, String> entry : fragment.eventMap.entrySet()) {
            if (entry.getValue().equals(fragment.shiftStartEventET.getText().toString())) {
                fragment.startEventCode = entry.getKey();
            }
        }
    }
}
