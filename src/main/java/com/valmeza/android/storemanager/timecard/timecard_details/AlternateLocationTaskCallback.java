/*
 * Drop-down selection handler for alternate locations. The chosen text, built by
 * LocationSearchCallback as "unitId - unitName", is passed to the add-actions activity's
 * applyShiftLocation, and the taskListData argument is not read.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class AlternateLocationTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final LocationSearchCallback searchCallback;

    AlternateLocationTaskCallback(LocationSearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    @Override
    public void onTaskCallback(String callbackData, RSMTaskListData taskListData) {
        // The activity is reached through the search callback, its task and that task's scheduler.
        this.searchCallback.searchTask.scheduler.activity.applyShiftLocation(callbackData);
    }
}
