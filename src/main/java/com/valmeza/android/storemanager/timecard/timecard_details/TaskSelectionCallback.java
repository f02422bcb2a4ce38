/*
 * Receives the task chosen in the shift task drop-down and hands only the selected string to the
 * edit punch fragment's setDepartmentData.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class TaskSelectionCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMTimecardEditPunchFragment fragment;

    TaskSelectionCallback(RSMTimecardEditPunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTaskCallback(String selected, RSMTaskListData rsmTaskListData) {
        fragment.setDepartmentData(selected);
    }
}
