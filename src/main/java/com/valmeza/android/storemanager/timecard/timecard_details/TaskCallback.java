/*
 * Passes the task picked in the shift task drop-down to the edit-punch fragment, forwarding only
 * the message string and not the RSMTaskListData argument.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class TaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMTimecardEditPunchFragment fragment;

    TaskCallback(RSMTimecardEditPunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTaskCallback(String message, RSMTaskListData taskListData) {
        fragment.setActivityData(message);
    }
}
