/*
 * Passes a location picked in a shift-task drop-down straight to the special-pay edit fragment's
 * selectLocation. Only the selected text is used; the RSMTaskListData argument is ignored.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class SpecialPayLocationCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMSpecialPayDetailsEditFragment fragment;

    SpecialPayLocationCallback(RSMSpecialPayDetailsEditFragment specialPayFragment) {
        this.fragment = specialPayFragment;
    }

    @Override
    public void onTaskCallback(String taskNameId, RSMTaskListData taskObj) {
        fragment.selectLocation(taskNameId);
    }
}
