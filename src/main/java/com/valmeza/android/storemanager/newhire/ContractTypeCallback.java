/*
 * Receives a drop-down choice through RSMEmpCallbackInterface and writes the string, unchanged, as
 * the text of RSMNewHireContractInfoFragment's tv_contract_type view.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class ContractTypeCallback implements RSMDropDownList.RSMEmpCallbackInterface  {
    final RSMNewHireContractInfoFragment fragment;

    ContractTypeCallback(RSMNewHireContractInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpCallback(String str) {
        fragment.tv_contract_type.setText(str);
    }
}
