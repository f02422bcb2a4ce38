/*
 * Drop-down callback that applies a picked location to the request filter popup: it shows the text
 * and stores both the text and its leading token in the filter model.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class RequestFilterLocationCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMRequestFilterPopup popup;

    RequestFilterLocationCallback(RSMRequestFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onTaskCallback(String msg, RSMTaskListData taskListData) {
        popup.tv_location.setText(msg);
        String[] arr = msg.split(" ");
        // The text before the first space becomes the unit id, e.g. "1203 - Main" gives "1203".
        popup.filterModel.setUnitId(arr[0]);
        popup.filterModel.setLocation(msg);
    }
}
