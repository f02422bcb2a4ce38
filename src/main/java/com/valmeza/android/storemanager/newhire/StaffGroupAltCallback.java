/*
 * Drop-down callback that writes the chosen string into RSMNewHireContractInfoFragment's
 * tv_staff_group, the same view that StaffGroupCallback sets.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class StaffGroupAltCallback implements RSMDropDownList.RSMEmpCallbackInterface {
    final RSMNewHireContractInfoFragment fragment;

    StaffGroupAltCallback(RSMNewHireContractInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpCallback(String str) {
        fragment.tv_staff_group.setText(str);
    }
}
