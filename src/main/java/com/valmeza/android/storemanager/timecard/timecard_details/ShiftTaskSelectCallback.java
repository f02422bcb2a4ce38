/*
 * Links a choice in the drop-down that LocationSearchCallback2 builds back to the add-actions
 * activity, reached through the search task and its context. The selected text goes to
 * applySpecialPayLocation, and the task object is dropped.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class ShiftTaskSelectCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final LocationSearchCallback2 locationSearch;

    ShiftTaskSelectCallback(LocationSearchCallback2 locationSearch) {
        this.locationSearch = locationSearch;
    }

    @Override
    public void onTaskCallback(String departmentSelected, RSMTaskListData task) {
        locationSearch.searchTask.searchContext.activity.applySpecialPayLocation(departmentSelected);
    }
}
