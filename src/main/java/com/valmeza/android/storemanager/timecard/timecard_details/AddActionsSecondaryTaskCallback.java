/*
 * Dropdown callback for the secondary task picker; the chosen text is passed to applyShiftActivity
 * on the add-actions activity.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class AddActionsSecondaryTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMTimecardAddActionsActivity activity;

    AddActionsSecondaryTaskCallback(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    /**
     * The RSMTaskListData argument is not consulted, only the picked string.
     */
    @Override
    public void onTaskCallback(String pickedData, RSMTaskListData tastListData) {
        this.activity.applyShiftActivity(pickedData);
    }
}
