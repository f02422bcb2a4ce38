/*
 * Writes a task chosen in the drop-down into the tapped shift. It shows the task's name in the
 * field and stores the name, id and activity type on the matching entry of the adapter's static
 * shifts list.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.utils.RSMUtility;

class TaskSelectCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
  final TaskDropDownClickListener clickListener;

  TaskSelectCallback(TaskDropDownClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onTaskCallback(String text, RSMTaskListData task) {
    this.clickListener.holder.mTaskET.setText(task.getName());
    this.clickListener.holder.mTaskET.getBackground().clearColorFilter();
    // The entry is found by the current adapter position, looked up again for each setter. Nothing
    // refreshes the list here; only the field text changes on screen.
    RSMEditTemplateShiftAdapter.shifts.get(this.clickListener.holder.getAdapterPosition()).setTaskName(task.getName());
    RSMEditTemplateShiftAdapter.shifts.get(this.clickListener.holder.getAdapterPosition()).setTaskId(task.getTaskId());
    // Tasks without an activity type default to "T"
    if (RSMUtility.isStringNullOrEmpty(task.getActivityType())) {
      text = "T";
    } else {
      text = task.getActivityType();
    } 
    RSMEditTemplateShiftAdapter.shifts.get(this.clickListener.holder.getAdapterPosition()).setActivityType(text);
  }
}
