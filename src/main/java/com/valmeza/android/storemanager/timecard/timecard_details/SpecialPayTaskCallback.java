/*
 * Handles picks from the location drop-down that SpecialPayUnitsCallback creates. It reaches the
 * fragment through that callback's fragment field and passes only the chosen "id - name" text to
 * selectLocation.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class SpecialPayTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final SpecialPayUnitsCallback unitsCallback;

    SpecialPayTaskCallback(SpecialPayUnitsCallback unitsCallback) {
        this.unitsCallback = unitsCallback;
    }

    @Override
    public void onTaskCallback(String locationSelected, RSMTaskListData task) {
        unitsCallback.fragment.selectLocation(locationSelected);
    }
}
