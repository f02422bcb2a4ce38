/*
 * Receives the employee name picked from an RSMDropDownList and copies it unchanged into the
 * assign-to-associate fragment's employee field.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class AssignToAssociateEmployeeCallback implements RSMDropDownList.RSMEmpCallbackInterface {
    final RSMStoreFixedShiftsAssignToAssociateFragment fragment;

    AssignToAssociateEmployeeCallback(RSMStoreFixedShiftsAssignToAssociateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpCallback(String empName) {
        this.fragment.etEmployee.setText(empName);
        // This runs after setText, so the keyboard is dismissed only once the chosen name is
        // already shown.
        this.fragment.hideSoftKeyboard();
    }
}
