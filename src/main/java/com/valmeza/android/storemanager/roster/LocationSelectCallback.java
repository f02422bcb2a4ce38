/*
 * Handles a pick from the location drop-down by showing the description and setting unitId from
 * the activity's locations map, using that description directly as the key.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class LocationSelectCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMAddEditReportingManagerActicvity activity;

    @Override
    public void onTaskCallback(String description, RSMTaskListData rsmTaskListData) {
        activity.locationET.setText(description);
        activity.unitId = activity.locations.get(description);
    }

    LocationSelectCallback(RSMAddEditReportingManagerActicvity activity) {
        this.activity = activity;
    }

}
