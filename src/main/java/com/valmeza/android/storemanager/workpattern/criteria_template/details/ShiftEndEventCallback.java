/*
 * Writes the text chosen in the end-event dropdown into the fragment's end-event field. It then
 * stores, as the fragment's endEventCode, the event map key whose value equals that text.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.Map;

class ShiftEndEventCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {

    final RSMTemplateShiftFragment fragment;

    ShiftEndEventCallback(RSMTemplateShiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTaskCallback(String message, RSMTaskListData selectedTaskData) {
        fragment.shiftEndEventET.setText(message);
        // If several keys share the text, the last match in iteration order wins. If none match,
        // the previous code is kept.
        for (Map.Entry<String, String> entry : fragment.eventMap.entrySet()) {
            if (entry.getValue().equals(fragment.shiftEndEventET.getText().toString())) {
                fragment.endEventCode = entry.getKey();
            }
        }
    }
}
