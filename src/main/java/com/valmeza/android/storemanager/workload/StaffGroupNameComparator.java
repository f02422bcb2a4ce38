/*
 * Orders RSMStaffGroupData entries by group name.
 */
package com.valmeza.android.storemanager.workload;

import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.Comparator;

class StaffGroupNameComparator implements Comparator<RSMStaffGroupData> {
    final RSMWorkloadFragment fragment;

    StaffGroupNameComparator(RSMWorkloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(RSMStaffGroupData first, RSMStaffGroupData second) {
        // The comparison is case-sensitive and ordinal, so "Zone" sorts before "aisle". A null
        // name throws NullPointerException.
        return first.getName().compareTo(second.getName());
    }
}
