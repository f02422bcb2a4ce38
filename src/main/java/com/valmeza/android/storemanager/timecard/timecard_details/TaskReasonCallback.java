/*
 * Dropdown callback that shows the chosen special pay reason in the add-actions activity and
 * records its code there.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.Iterator;
import java.util.Map;

class TaskReasonCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
  final RSMTimecardAddActionsActivity activity;

  TaskReasonCallback(RSMTimecardAddActionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTaskCallback(String selectedReason, RSMTaskListData taskData) {
    this.activity.mAddSpecialPayReasonTV.setText(selectedReason);
    // specialPayReasonCodes maps codes to descriptions, so this is a reverse lookup. The first
    // entry whose description equals the selection wins. If none matches, specialPayReasonCode
    // keeps its earlier value.
    Iterator iterator = this.activity.specialPayReasonCodes.entrySet().iterator();

    // Look up the code whose description matches the selected reason
    while(iterator.hasNext()) {
      Map.Entry entry = (Map.Entry)iterator.next();
      if(selectedReason.equals(entry.getValue())) {
        this.activity.specialPayReasonCode = (String)entry.getKey();
        break;
      }
    }

  }
}
