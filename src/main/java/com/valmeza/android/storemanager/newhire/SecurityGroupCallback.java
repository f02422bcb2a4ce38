/*
 * Drop-down callback that writes the chosen string, unchanged, as the text of
 * RSMNewHireContractInfoFragment's tv_security_group view.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class SecurityGroupCallback implements RSMDropDownList.RSMEmpCallbackInterface {
    final RSMNewHireContractInfoFragment fragment;

    SecurityGroupCallback(RSMNewHireContractInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpCallback(String str) {
        fragment.tv_security_group.setText(str);
    }
}
