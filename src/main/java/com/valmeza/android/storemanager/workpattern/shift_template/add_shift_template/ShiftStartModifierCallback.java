/*
 * Writes the text chosen in the task drop-down into the activity's shiftStartModifierET. The
 * RSMTaskListData argument goes unused, and no code field is set, unlike the event callbacks.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class ShiftStartModifierCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMAddShiftTemplateActivity activity;

    ShiftStartModifierCallback(RSMAddShiftTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTaskCallback(String taskText, RSMTaskListData data) {
        this.activity.shiftStartModifierET.setText(taskText);
    }
}
