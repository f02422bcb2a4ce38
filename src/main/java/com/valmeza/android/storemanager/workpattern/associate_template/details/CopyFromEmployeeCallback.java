/*
 * Handles a name picked from the associate drop-down. It shows the name, finds that associate's
 * templates in the fragment's templatesByPerson map by matching display name to person id, and
 * stores them in selectedTemplates, which the template drop-down callback later searches.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;

import java.util.ArrayList;
import java.util.List;

class CopyFromEmployeeCallback implements RSMDropDownList.RSMEmpCallbackInterface {
    final RSMAssociateTemplateCopyFromFragment fragment;

    CopyFromEmployeeCallback(RSMAssociateTemplateCopyFromFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpCallback(String empName) {
        this.fragment.etEmployee.setText(empName);
        // Reset first, so a name with no templates in the map gives an empty selection instead of
        // the previous associate's list.
        this.fragment.selectedTemplates = new ArrayList<>();
        for (RSMSchActiveUsersData user : this.fragment.associates) {
            // Matching uses exact display names, and the loop does not stop early: if two
            // associates share a name, the last one with a map entry wins.
            if (user.getDisplayName().equals(empName)) {
                if (this.fragment.templatesByPerson.containsKey(user.getPersonId())) {
                    this.fragment.selectedTemplates = (List) this.fragment.templatesByPerson.get(user.getPersonId());
                }
                this.fragment.hideSoftKeyboard();
            }
        }
        // This is reached only when the map holds a null value for the person id. The form fields
        // and source template are then cleared and the map-to list is rebuilt.
        if (this.fragment.selectedTemplates == null) {
            this.fragment.selectedTemplates = new ArrayList<>();
            this.fragment.etTemplate.setText("");
            this.fragment.etRotations.setText("");
            this.fragment.etMapTo.setText("");
            this.fragment.sourceTemplate = new RSMAssociateTemplateData();
            this.fragment.prepareMapToList();
        }
    }
}
