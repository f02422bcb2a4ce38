/*
 * Dropdown callback for the location list built by CurrentUnitCallback. The picked "id - name"
 * label is passed to the edit-punch fragment's setLocationData through the chain of owner
 * references.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class EditPunchTaskCallback2 implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final CurrentUnitCallback owner;

    EditPunchTaskCallback2(CurrentUnitCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskCallback(String pickedData, RSMTaskListData tastListData) {
        this.owner.owner.owner.fragment.setLocationData(pickedData);
    }
}
