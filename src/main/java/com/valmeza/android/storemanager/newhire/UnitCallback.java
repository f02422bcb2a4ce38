/*
 * Applies a pay-unit pick from the drop-down, showing the chosen label and setting rateType to
 * match.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class UnitCallback implements RSMDropDownList.RSMEmpCallbackInterface {

    final RSMNewHireContractInfoFragment fragment;

    UnitCallback(RSMNewHireContractInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpCallback(String string) {
        fragment.tv_unit.setText(string);
        // Exactly Per Hour maps to H; every other text, null included, maps to M.
        if ("Per Hour".equals(string)) {
            fragment.rateType = "H";
        } else {
            fragment.rateType = "M";
        }
    }
}
