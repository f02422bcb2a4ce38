/*
 * Receives the task picked from the drop-down and applies it to the row that opened it. It writes
 * the task name into the row's text field and clears the field's background color filter. It then
 * stores the name, id and activity type in the shared shiftData entry at the row's current adapter
 * position.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.utils.RSMUtility;

class TaskSelectCallback2 implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
  TaskSelectCallback2(TaskDropDownClickListener2 listener) {
    this.listener = listener;
  }

  final TaskDropDownClickListener2 listener;

  @Override public void onTaskCallback(String taskId, RSMTaskListData data) {
    // The holder is reached through the listener that created this callback, so updates go to the
    // row that was tapped.
    listener.holder.mTaskET.setText(data.getName());
    listener.holder.mTaskET.getBackground().clearColorFilter();
    // getAdapterPosition is read fresh on each of these lines, so they follow the row if it has
    // moved since the drop-down opened.
    RSMAddTemplateShiftAdapter.shiftData.get(listener.holder.getAdapterPosition()).setTaskName(data.getName());
    RSMAddTemplateShiftAdapter.shiftData.get(listener.holder.getAdapterPosition()).setTaskId(data.getTaskId());
    // A null or empty activity type falls back to "T". For example, "" becomes "T", while "A"
    // stays "A".
    String aType = (RSMUtility.isStringNullOrEmpty(data.getActivityType()))? "T" : data.getActivityType();
    RSMAddTemplateShiftAdapter.shiftData.get(listener.holder.getAdapterPosition()).setActivityType(aType);
  }
}
