/*
 * Applies a task chosen in the dropdown. It shows the task's name in the row's task field, clears
 * the highlight, and stores the task id and activity type on the entry at the holder's position in
 * the static RSMAddOpenShiftAdapter.shifts list. It neither calls adjustAll nor refreshes the
 * list.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

class TaskPickCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final TaskClickListener clickListener;

    TaskPickCallback(TaskClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onTaskCallback(String s, RSMTaskListData taskData) {
        clickListener.holder.mTaskET.setText(taskData.getName());
        clickListener.holder.mTaskET.getBackground().clearColorFilter();
        RSMAddOpenShiftAdapter.shifts.get(clickListener.holder.getAdapterPosition()).setTaskId(taskData.getTaskId());
        String activityType;
        // A null or empty activity type is replaced with "T", so the shift always gets a non-empty
        // value.
        if (RSMStringManager.isStringNullOrEmpty(taskData.getActivityType()))
        {
            activityType = "T";
        } else
        {
            activityType = taskData.getActivityType();
        }
        RSMAddOpenShiftAdapter.shifts.get(clickListener.holder.getAdapterPosition()).setActivityType(activityType);
    }
}
