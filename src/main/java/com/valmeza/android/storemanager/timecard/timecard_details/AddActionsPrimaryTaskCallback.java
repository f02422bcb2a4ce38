/*
 * Dropdown selection callback that hands the picked primary-task text to the add-actions activity
 * as its shift department.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class AddActionsPrimaryTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMTimecardAddActionsActivity activity;

    AddActionsPrimaryTaskCallback(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the picked display string is used; the task list data argument is ignored.
     */
    @Override
    public void onTaskCallback(String pickedData, RSMTaskListData tastListData) {
        this.activity.applyShiftDepartment(pickedData);
    }
}
