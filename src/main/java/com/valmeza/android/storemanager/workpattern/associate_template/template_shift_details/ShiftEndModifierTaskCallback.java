/*
 * Receives the item chosen in the shift task drop-down and writes it into the fragment's
 * end-modifier field. Unlike the event callbacks, it looks up no code, and it ignores the filtered
 * task list argument.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class ShiftEndModifierTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {

    final RSMAddEditTemplateShiftFragment fragment;

    ShiftEndModifierTaskCallback(RSMAddEditTemplateShiftFragment driverShiftFragment) {
        this.fragment = driverShiftFragment;
    }

    @Override // com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown.RSMTaskCallbackInterface
    public void onTaskCallback(String selectedTask, RSMTaskListData taskListFiltered) {
        this.fragment.shiftEndModifierET.setText(selectedTask);
    }
}
