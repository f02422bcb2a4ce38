/*
 * Receives a drop-down choice through RSMEmpCallbackInterface and writes the string, unchanged, as
 * the text of RSMNewHireContractInfoFragment's tv_department view.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class DepartmentCallback implements RSMDropDownList.RSMEmpCallbackInterface {
    final RSMNewHireContractInfoFragment fragment;

    DepartmentCallback(RSMNewHireContractInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpCallback(String str) {
        fragment.tv_department.setText(str);
    }
}
