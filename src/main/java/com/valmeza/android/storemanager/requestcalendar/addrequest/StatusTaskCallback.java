/*
 * Copies the status name chosen in the drop-down into the fragment's status text. Only the name is
 * used, and statusLocked is neither read nor changed here.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class StatusTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMReqCalAddReqFragment fragment;

    StatusTaskCallback(RSMReqCalAddReqFragment rSMReqCalAddReqFragment) {
        this.fragment = rSMReqCalAddReqFragment;
    }

    @Override
    public void onTaskCallback(String statusName, RSMTaskListData taskListData) {
        this.fragment.tv_status.setText(statusName);
    }
}
