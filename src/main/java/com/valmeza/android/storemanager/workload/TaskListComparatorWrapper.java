/*
 * Adapts a raw, untyped Comparator to Comparator<RSMTaskListData> by passing both tasks straight
 * through. A wrapped comparator that expects another type throws ClassCastException when compare
 * is called.
 */
package com.valmeza.android.storemanager.workload;

import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.Comparator;

final class TaskListComparatorWrapper implements Comparator<RSMTaskListData> {
    final Comparator comparator;

    TaskListComparatorWrapper(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(RSMTaskListData left, RSMTaskListData right) {
        return comparator.compare(left, right);
    }
}
