/*
 * Copies the item chosen in the work-pattern dropdown into the add-template activity's
 * etWorkPatterns field and changes no other state.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.add_template;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class WorkPatternsCallback implements RSMDropDownList.RSMEmpCallbackInterface {
    final RSMAddAssociateTemplateActivity activity;

    WorkPatternsCallback(RSMAddAssociateTemplateActivity rsmAddAssociateTemplateActivity) {
        activity = rsmAddAssociateTemplateActivity;
    }

    @Override
    public void onEmpCallback(String selectedShift) {
        activity.etWorkPatterns.setText(selectedShift);
    }
}
