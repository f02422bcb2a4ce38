/*
 * Drop-down callback that writes the chosen string, unchanged, as the text of
 * RSMNewHireContractInfoFragment's tv_job_code view.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class JobCodeCallback implements RSMDropDownList.RSMEmpCallbackInterface {
    final RSMNewHireContractInfoFragment fragment;

    JobCodeCallback(RSMNewHireContractInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpCallback(String str) {
        fragment.tv_job_code.setText(str);
    }
}
