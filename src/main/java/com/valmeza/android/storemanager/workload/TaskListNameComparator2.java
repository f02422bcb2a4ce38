/*
 * Sorting RSMTaskListData with this comparator orders the entries ascending by getName, using that
 * value's compareTo. Equal names compare as 0, so their relative order is whatever the sort
 * leaves.
 */
package com.valmeza.android.storemanager.workload;

import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.Comparator;

class TaskListNameComparator2 implements Comparator<RSMTaskListData> {
    final RSMWorkloadDailyViewFragment dailyViewFragment;

    TaskListNameComparator2(RSMWorkloadDailyViewFragment dailyViewFragment) {
        this.dailyViewFragment = dailyViewFragment;
    }

    @Override
    public int compare(RSMTaskListData taskListData1, RSMTaskListData taskListData2) {
        return taskListData1.getName().compareTo(taskListData2.getName());
    }
}
