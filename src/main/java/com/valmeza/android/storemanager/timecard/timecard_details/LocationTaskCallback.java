/*
 * Drop-down selection handler that passes the chosen text to the add-actions activity's
 * applyShiftReason; the taskListData argument is not read.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class LocationTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMTimecardAddActionsActivity activity;

    LocationTaskCallback(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTaskCallback(String callbackData, RSMTaskListData taskListData) {
        this.activity.applyShiftReason(callbackData);
    }
}
