/*
 * Receives the name picked in the drop-down list and applies it to the basic-details fragment.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class EmployeeSelectedCallback implements RSMDropDownList.RSMEmpCallbackInterface {
    final RSMCriteriaTemplateBasicDetailsFragment fragment;

    EmployeeSelectedCallback(RSMCriteriaTemplateBasicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpCallback(String empName) {
        this.fragment.etStaffGroup.setText(empName);
        this.fragment.templateData.setStaffGroupId(RSMScheduleContextCommons.getStaffGroupId(this.fragment.loginContextData, empName));
    }
}
