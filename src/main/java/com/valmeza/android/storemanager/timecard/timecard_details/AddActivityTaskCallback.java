/*
 * Passes a choice made in an RSMShiftTaskDropDown on to the add-actions activity. Only the chosen
 * text is used, and the activity applies it as the special-pay department; the RSMTaskListData
 * argument is ignored.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class AddActivityTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMTimecardAddActionsActivity activity;

    AddActivityTaskCallback(RSMTimecardAddActionsActivity addActionsActivity) {
        this.activity = addActionsActivity;
    }

    @Override
    public void onTaskCallback(String taskNameId, RSMTaskListData taskObj) {
        activity.applySpecialPayDepartment(taskNameId);
    }
}
