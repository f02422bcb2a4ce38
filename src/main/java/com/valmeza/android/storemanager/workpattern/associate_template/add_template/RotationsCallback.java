/*
 * Copies the item chosen in a dropdown list into the add-template activity's etRotations field and
 * changes no other state.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.add_template;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class RotationsCallback implements RSMDropDownList.RSMEmpCallbackInterface {
    final RSMAddAssociateTemplateActivity activity;

    RotationsCallback(RSMAddAssociateTemplateActivity rsmAddAssociateTemplateActivity) {
        activity = rsmAddAssociateTemplateActivity;
    }

    @Override
    public void onEmpCallback(String selectedItem) {
        activity.etRotations.setText(selectedItem);
    }
}
