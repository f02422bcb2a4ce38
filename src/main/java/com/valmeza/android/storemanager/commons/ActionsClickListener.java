package com.valmeza.android.storemanager.commons;

import android.view.View;
import android.widget.AdapterView;

import com.valmeza.android.storemanager.login.model.RSMTaskListData;

/**
 * Reports the tapped row to the callback and closes the popup. The position indexes the list
 * that is shown, which the search may have filtered. A plain string row is reported with no task.
 */
class ActionsClickListener implements AdapterView.OnItemClickListener {

    final RSMShiftTaskDropDown dropDown;

    ActionsClickListener(RSMShiftTaskDropDown dropDown) {
        this.dropDown = dropDown;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (dropDown.useTaskList) {
            RSMTaskListData task = dropDown.taskList.get(position);
            dropDown.callback.onTaskCallback(task.getName(), task);
        } else {
            dropDown.callback.onTaskCallback(dropDown.stringItems.get(position), null);
        }
        dropDown.popupWindow.dismiss();
    }
}
