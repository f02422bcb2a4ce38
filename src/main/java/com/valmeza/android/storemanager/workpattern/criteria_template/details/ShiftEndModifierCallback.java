/*
 * Copies the text chosen in the end-modifier dropdown into the fragment's end-modifier field.
 * Unlike the event callbacks it resolves no code, and the selected task data is ignored.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class ShiftEndModifierCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {

    final RSMTemplateShiftFragment fragment;

    ShiftEndModifierCallback(RSMTemplateShiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTaskCallback(String message, RSMTaskListData selectedTaskData) {
        fragment.shiftEndModifierET.setText(message);

    }
}
