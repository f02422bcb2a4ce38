/*
 * When a primary staff group is picked from the drop-down, writes its name into
 * mPrimaryStaffGrpSpinner. It then rebuilds secondaryStaffGroups as unitStaffGroups without that
 * group.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.roster.model.RSMUnitStaffGrpDao;

import java.util.ArrayList;

class ReleaseEmployeeCallback2 implements RSMDropDownList.RSMEmpCallbackInterface {
    final RSMRosterReleaseTabFragment fragment;

    ReleaseEmployeeCallback2(RSMRosterReleaseTabFragment rsmRosterReleaseTabFragment) {
        this.fragment = rsmRosterReleaseTabFragment;
    }

    @Override
    public void onEmpCallback(String empName) {
        this.fragment.mPrimaryStaffGrpSpinner.setText(empName);
        // A fresh copy is taken on each pick, so a group removed earlier comes back. For example,
        // with groups A, B and C, picking B gives A and C. empName must be non-null, since equals
        // is called on it.
        this.fragment.secondaryStaffGroups = new ArrayList<>(this.fragment.unitStaffGroups);
        for (RSMUnitStaffGrpDao grp : this.fragment.unitStaffGroups) {
            if (empName.equals(grp.getSTAFF_GRP_NAME())) {
                this.fragment.secondaryStaffGroups.remove(grp);
                // Returns after the first name match, so only one group is removed; a name with no
                // match leaves the full copy.
                return;
            }
        }
    }
}
