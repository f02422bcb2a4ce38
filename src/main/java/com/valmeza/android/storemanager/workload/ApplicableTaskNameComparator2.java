/*
 * Sorting a list of RSMApplicableTaskData with this comparator puts the records in ascending order
 * of getName, using that value's own compareTo; records with equal names compare as 0.
 */
package com.valmeza.android.storemanager.workload;

import com.valmeza.android.storemanager.schedule.model.RSMApplicableTaskData;

import java.util.Comparator;

class ApplicableTaskNameComparator2 implements Comparator<RSMApplicableTaskData> {
    final RSMWorkloadDailyViewFragment dailyViewFragment;

    ApplicableTaskNameComparator2(RSMWorkloadDailyViewFragment dailyViewFragment) {
        this.dailyViewFragment = dailyViewFragment;
    }

    @Override
    public int compare(RSMApplicableTaskData task1, RSMApplicableTaskData task2) {
        return task1.getName().compareTo(task2.getName());
    }
}
