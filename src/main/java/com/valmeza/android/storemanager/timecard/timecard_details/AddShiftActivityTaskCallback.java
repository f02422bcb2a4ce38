/*
 * Receives the selection from a shift task dropdown and hands only the chosen value string to the
 * activity's applyShiftActivity; the accompanying task list data is not passed on.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class AddShiftActivityTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
  final RSMTimecardAddActionsActivity activity;
  
  AddShiftActivityTaskCallback(RSMTimecardAddActionsActivity activity) {
    this.activity = activity;
  }
  
  public void onTaskCallback(String value, RSMTaskListData taskListData) {
    this.activity.applyShiftActivity(value);
  }
}
