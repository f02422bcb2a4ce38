package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class AddShiftDepartmentTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
  final RSMTimecardAddActionsActivity activity;
  
  AddShiftDepartmentTaskCallback(RSMTimecardAddActionsActivity activity) {
    this.activity = activity;
  }
  
  /**
   * The clock punch's transaction type dropdown: passes only the chosen value string to
   * applyTransactionType; taskListData does not reach the activity.
   */
  public void onTaskCallback(String value, RSMTaskListData taskListData) {
    this.activity.applyTransactionType(value);
  }
}
