/*
 * Picks up a task chosen from the shift task drop-down and puts its message text into the
 * fragment's shiftStartModifierET.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class TaskSelectedCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    /**
     * This class(TaskSelectedCallback) is for override the onTaskCallback()
     * which is present in the RSMShiftTaskDropDown
     */
    final RSMAddEditTemplateShiftFragment fragment;

    TaskSelectedCallback(RSMAddEditTemplateShiftFragment RSMAddEditTemplateShiftFragment) {
        this.fragment = RSMAddEditTemplateShiftFragment;
    }

    /**
     * Only the message string reaches the fragment; taskList is passed in but the field is set
     * from emessage alone.
     */
    @Override
    public void onTaskCallback(String emessage, RSMTaskListData taskList) {
        fragment.shiftStartModifierET.setText(emessage);
    }
}
