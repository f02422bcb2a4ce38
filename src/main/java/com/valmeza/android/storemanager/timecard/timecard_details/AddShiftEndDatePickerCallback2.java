/*
 * Passes a reason picked in the shift task dropdown on to the add actions activity it was built
 * with. The activity applies the reason through applyClockReason.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

/**
 * Takes the reason picked in the tablet clock punch reason dropdown.
 */
class AddShiftEndDatePickerCallback2 implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMTimecardAddActionsActivity activity;

    AddShiftEndDatePickerCallback2(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTaskCallback(String selectedReason, RSMTaskListData taskListData) {
        // Only the reason string goes on; the task list data that comes with the choice is not
        // passed to the activity.
        activity.applyClockReason(selectedReason);
    }
}
