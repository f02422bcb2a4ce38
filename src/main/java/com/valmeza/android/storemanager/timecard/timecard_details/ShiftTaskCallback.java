/*
 * Dropdown callback that passes the value chosen in RSMShiftTaskDropDown to the add-actions
 * activity's applySpecialPayCode. The accompanying task data is not used.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class ShiftTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
  final RSMTimecardAddActionsActivity activity;

  ShiftTaskCallback(RSMTimecardAddActionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTaskCallback(String selectedValue, RSMTaskListData taskData) {
    this.activity.applySpecialPayCode(selectedValue);
  }
}
