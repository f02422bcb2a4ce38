/*
 * Filters a drop-down as the user types, working on shared fields of dropDown: useTaskList picks
 * the task pair (taskDataList filtered into taskList, refreshed through taskAdapter) or the string
 * pair (stringList into stringItems through stringAdapter), and only that pair is touched.
 */
package com.valmeza.android.storemanager.commons;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.login.model.RSMTaskListData;

/**
 * Rebuilds the shown list from the caller's list on each keystroke, keeping the entries whose
 * text contains the search text, ignoring case. Empty text shows the whole list.
 */
class AssociateShiftsCallback2 implements TextWatcher {

    final RSMShiftTaskDropDown dropDown;

    AssociateShiftsCallback2(RSMShiftTaskDropDown dropDown) {
        this.dropDown = dropDown;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both sides are lower-cased before matching, so "Sto" becomes "sto" and matches "Stock
        // count".
        String searchString = s.toString().toLowerCase();
        if (dropDown.useTaskList) {
            dropDown.taskList.clear();
            for (RSMTaskListData task : dropDown.taskDataList) {
                // A task with a null name is dropped, even when the search text is empty.
                if (task.getName() != null && task.getName().toLowerCase().contains(searchString)) {
                    dropDown.taskList.add(task);
                }
            }
            dropDown.taskAdapter.notifyDataSetChanged();
        } else {
            dropDown.stringItems.clear();
            for (String item : dropDown.stringList) {
                // Null strings are likewise dropped, even for empty search text.
                if (item != null && item.toLowerCase().contains(searchString)) {
                    dropDown.stringItems.add(item);
                }
            }
            dropDown.stringAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
