/*
 * Combines several task-list comparators into one ordering. Each pair of tasks is passed to the
 * comparators in array order, and the first nonzero result decides, so later comparators only
 * break ties.
 */
package com.valmeza.android.storemanager.workload;

import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.Comparator;

final class ChainedTaskListComparator implements Comparator<RSMTaskListData> {
    final RSMWorkloadFragment.TaskListComparator[] comparators;

    ChainedTaskListComparator(RSMWorkloadFragment.TaskListComparator[] comparators) {
        this.comparators = comparators;
    }

    @Override
    public int compare(RSMTaskListData left, RSMTaskListData right) {
        for (RSMWorkloadFragment.TaskListComparator comparator : comparators) {
            final int result = comparator.compare(left, right);
            if (result != 0) {
                return result;
            }
        }
        // Zero comes back when every comparator reports a tie, or when the array is empty.
        return 0;
    }
}
