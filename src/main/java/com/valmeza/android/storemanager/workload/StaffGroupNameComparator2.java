/*
 * Sorting RSMStaffGroupData with this comparator orders the groups ascending by getName, using
 * that value's own compareTo. Groups with equal names compare as 0, so their relative order comes
 * from the sort.
 */
package com.valmeza.android.storemanager.workload;

import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.Comparator;

class StaffGroupNameComparator2 implements Comparator<RSMStaffGroupData> {
    final RSMWorkloadDailyViewFragment dailyViewFragment;

    StaffGroupNameComparator2(RSMWorkloadDailyViewFragment dailyViewFragment) {
        this.dailyViewFragment = dailyViewFragment;
    }

    @Override
    public int compare(RSMStaffGroupData group1, RSMStaffGroupData group2) {
        return group1.getName().compareTo(group2.getName());
    }
}
