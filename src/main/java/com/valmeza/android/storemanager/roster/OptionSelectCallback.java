/*
 * Handles a pick from the option drop-down by showing the name and setting managerEntityId to the
 * lookupMap key whose value equals it.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.Map;

class OptionSelectCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMAddEditReportingManagerActicvity activity;

    @Override
    public void onTaskCallback(String description, RSMTaskListData rsmTaskListData) {
        activity.selectedOptionET.setText(description);
        // Reverse lookup over values. With repeated names, the first entry in iteration order
        // wins, and no match leaves managerEntityId unchanged.
        for(Map.Entry<String, String> entry : activity.lookupMap.entrySet()) {
            if (description.equals(entry.getValue())) {
                activity.managerEntityId = entry.getKey();
                break;
            }
        }
    }

    OptionSelectCallback(RSMAddEditReportingManagerActicvity activity) {
        this.activity = activity;
    }

}
