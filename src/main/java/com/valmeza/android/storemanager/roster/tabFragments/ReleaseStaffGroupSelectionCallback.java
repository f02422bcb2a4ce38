/*
 * Drop-down callback that writes the chosen secondary staff group's name into the release tab's
 * mSecStaffGrpSpinner. It changes only that text, not any list or selection field.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class ReleaseStaffGroupSelectionCallback implements RSMDropDownList.RSMReleaseStaffGroupInterface {
    final RSMRosterReleaseTabFragment fragment;

    ReleaseStaffGroupSelectionCallback(RSMRosterReleaseTabFragment rsmRosterReleaseTabFragment) {
        this.fragment = rsmRosterReleaseTabFragment;
    }

    @Override
    public void onStaffGrpCallback(String staffGrp) {
        this.fragment.mSecStaffGrpSpinner.setText(staffGrp);
    }
}
