/*
 * Applies a task chosen in the task drop-down to one edit-shift row. It shows the name in the
 * row's task field and writes the task id, name and activity type into the entry of the adapter's
 * static shiftDataList at the row's current position. Unlike the time and duration callbacks, it
 * does not notify the adapter, so only this row's field is refreshed on screen.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

class EditShiftTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final EditShiftTaskClickListener parent;

    EditShiftTaskCallback(EditShiftTaskClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onTaskCallback(String selectedTask, RSMTaskListData selectedData) {
        parent.holder.mTaskET.getBackground().clearColorFilter();
        // A selection with a name uses its task id and name. Otherwise the pre-assigned id and
        // name fill both the field and the list entry, so a selection without a name still sets a
        // task.
        if (!RSMStringManager.isStringNullOrEmpty(selectedData.getName())) {
            parent.holder.mTaskET.setText(selectedData.getName());
            RSMEditShiftAdapter.shiftDataList.get(parent.holder.getAdapterPosition()).setTaskId(selectedData.getTaskId());
            RSMEditShiftAdapter.shiftDataList.get(parent.holder.getAdapterPosition()).setTaskName(selectedData.getName());
        } else {
            parent.holder.mTaskET.setText(selectedData.getPreAsgnName());
            RSMEditShiftAdapter.shiftDataList.get(parent.holder.getAdapterPosition()).setTaskId(selectedData.getPreAsgnId());
            RSMEditShiftAdapter.shiftDataList.get(parent.holder.getAdapterPosition()).setTaskName(selectedData.getPreAsgnName());
        }
        // A null or empty activity type defaults to "T", so the entry always receives a non-empty
        // activity type.
        String taskType = "";
        if (RSMStringManager.isStringNullOrEmpty(selectedData.getActivityType()))
            taskType = "T";
        else
            taskType = selectedData.getActivityType();
        RSMEditShiftAdapter.shiftDataList.get(parent.holder.getAdapterPosition()).setActivityType(taskType);

    }
}
