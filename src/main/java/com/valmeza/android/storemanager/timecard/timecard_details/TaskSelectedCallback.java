/*
 * Forwards the description chosen in the shift task drop-down to
 * RSMTimecardAddActionsActivity.applyBreakReason. Only the selected string is passed on.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class TaskSelectedCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
  final RSMTimecardAddActionsActivity activity;

  TaskSelectedCallback(RSMTimecardAddActionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTaskCallback(String selected, RSMTaskListData data) {
    this.activity.applyBreakReason(selected);
  }
}
