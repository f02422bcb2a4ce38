/*
 * Receives a task picked in the shift task dropdown and applies only its name to the activity as
 * the break reason; the task list data that comes with it is ignored.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class AddActionsTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMTimecardAddActionsActivity activity;

    AddActionsTaskCallback(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTaskCallback(String selectedTask, RSMTaskListData taskListData) {
        activity.applyBreakReason(selectedTask);
    }
}
