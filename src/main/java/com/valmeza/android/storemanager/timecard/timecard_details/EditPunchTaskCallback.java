/*
 * Receives the task picked from the shift task drop-down and passes only its parent string to the
 * edit-punch fragment as reason data. The selected task object itself is not passed on.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class EditPunchTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMTimecardEditPunchFragment fragment;

    EditPunchTaskCallback(RSMTimecardEditPunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTaskCallback(String parent, RSMTaskListData selectedObject) {
        this.fragment.setReasonData(parent);
    }
}
