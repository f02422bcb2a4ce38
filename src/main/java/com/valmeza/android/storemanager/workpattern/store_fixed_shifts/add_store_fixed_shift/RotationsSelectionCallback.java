/*
 * Copies the text picked in an RSMDropDownList into the activity's rotations field, replacing its
 * previous content without further checks.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class RotationsSelectionCallback implements RSMDropDownList.RSMEmpCallbackInterface {
    final RSMAddStoreFixedShiftTemplateActivity activity;

    RotationsSelectionCallback(RSMAddStoreFixedShiftTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmpCallback(String text) {
        this.activity.etRotations.setText(text);
    }
}
