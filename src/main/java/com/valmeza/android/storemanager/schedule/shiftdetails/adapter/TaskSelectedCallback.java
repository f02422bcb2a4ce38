/*
 * Writes a task chosen in the dropdown into the row's task field and into the matching entry of
 * the adapter's static shifts list.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

class TaskSelectedCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final TaskClickListener source;

    TaskSelectedCallback(TaskClickListener source) {
        this.source = source;
    }

    @Override
    public void onTaskCallback(String data, RSMTaskListData taskListData) {
        // Removes the highlight color that was applied before the dropdown opened.
        source.viewHolder.mTaskET.getBackground().clearColorFilter();
        // A task with no name is handled as a pre-assigned choice, so its pre-assigned name and id
        // are stored instead.
        if (!RSMStringManager.isStringNullOrEmpty(taskListData.getName())) {
            source.viewHolder.mTaskET.setText(taskListData.getName());
            // The index comes from getAdapterPosition when the task is selected, so it matches the
            // row's current place in shifts.
            RSMAddShiftAdapter.shifts.get(source.viewHolder.getAdapterPosition()).setTaskId(taskListData.getTaskId());
            RSMAddShiftAdapter.shifts.get(source.viewHolder.getAdapterPosition()).setTaskName(taskListData.getName());
        } else {
            source.viewHolder.mTaskET.setText(taskListData.getPreAsgnName());
            RSMAddShiftAdapter.shifts.get(source.viewHolder.getAdapterPosition()).setTaskName(taskListData.getPreAsgnName());
            RSMAddShiftAdapter.shifts.get(source.viewHolder.getAdapterPosition()).setTaskId(taskListData.getPreAsgnId());
        }

        String activityType;
        // An empty activity type falls back to T.
        activityType = RSMStringManager.isStringNullOrEmpty(taskListData.getActivityType()) ? "T"
                : taskListData.getActivityType();
        RSMAddShiftAdapter.shifts.get(source.viewHolder.getAdapterPosition()).setActivityType(activityType);
    }
}
