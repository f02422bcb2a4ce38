/*
 * Applies an employment-type pick from the drop-down to the fragment, showing the chosen label and
 * setting empType to match.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class EmpTypeCallback implements RSMDropDownList.RSMEmpCallbackInterface {

    final RSMNewHireContractInfoFragment fragment;

    EmpTypeCallback(RSMNewHireContractInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpCallback(String string) {
        fragment.tv_employee_type.setText(string);
        // Only the exact text FT gives F; any other value, null included, gives P.
        if ("FT".equals(string)) {
            fragment.empType = "F";
        } else {
            fragment.empType = "P";
        }
    }
}
