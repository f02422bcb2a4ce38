/*
 * Orders RSMTaskListData by name.
 */
package com.valmeza.android.storemanager.workload;

import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.Comparator;

class TaskListNameComparator implements Comparator<RSMTaskListData> {
    final RSMWorkloadFragment fragment;

    TaskListNameComparator(RSMWorkloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(RSMTaskListData first, RSMTaskListData second) {
        // The comparison is case-sensitive, so uppercase initials sort before lowercase ones. A
        // null name throws NullPointerException.
        return first.getName().compareTo(second.getName());
    }
}
