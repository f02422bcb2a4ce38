/*
 * Sorting RSMDepartments with this comparator orders them ascending by getDeptName, using that
 * value's compareTo. Departments with equal names compare as 0 and keep no other defined order.
 */
package com.valmeza.android.storemanager.workload;

import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.Comparator;

class DepartmentNameComparator2 implements Comparator<RSMDepartments> {
    final RSMWorkloadDailyViewFragment dailyViewFragment;

    DepartmentNameComparator2(RSMWorkloadDailyViewFragment dailyViewFragment) {
        this.dailyViewFragment = dailyViewFragment;
    }

    @Override
    public int compare(RSMDepartments dept1, RSMDepartments dept2) {
        return dept1.getDeptName().compareTo(dept2.getDeptName());
    }
}
