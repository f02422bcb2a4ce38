/*
 * Orders RSMDepartments by department name.
 */
package com.valmeza.android.storemanager.workload;

import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.Comparator;

class DepartmentNameComparator implements Comparator<RSMDepartments> {
    final RSMWorkloadFragment fragment;

    DepartmentNameComparator(RSMWorkloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(RSMDepartments first, RSMDepartments second) {
        // The comparison is case-sensitive, so uppercase initials sort before lowercase ones. A
        // null department name throws NullPointerException.
        return first.getDeptName().compareTo(second.getDeptName());
    }
}
