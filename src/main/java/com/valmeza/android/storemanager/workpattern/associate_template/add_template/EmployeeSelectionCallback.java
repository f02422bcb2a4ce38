/*
 * Reacts to an employee being picked from the dropdown. It shows the name, finds the active user
 * with exactly that display name, and records that user's person id on the activity. It then
 * rebuilds workPatternNames so that it lists only the patterns from patternList whose template
 * name the person does not already have in templatesByPersonId. Finally it sets the error label's
 * visibility and hides the keyboard.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.add_template;

import android.view.View;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatterns;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatternsData;

import java.util.ArrayList;
import java.util.List;

class EmployeeSelectionCallback implements RSMDropDownList.RSMEmpCallbackInterface {
    final RSMAddAssociateTemplateActivity activity;

    EmployeeSelectionCallback(RSMAddAssociateTemplateActivity rsmAddAssociateTemplateActivity) {
        activity = rsmAddAssociateTemplateActivity;
    }

    @Override
    public void onEmpCallback(String queryPEmpDisplayName) {

        activity.etEmployee.setText(queryPEmpDisplayName);
        // Users are matched by exact, case-sensitive display name, and the break stops at the
        // first match. If no user matches, only the text field changes; personId and
        // workPatternNames keep their earlier values.
        for (RSMSchActiveUsersData data : activity.employees) {
            if(data.getDisplayName().equals(queryPEmpDisplayName)){
                activity.personId = data.getPersonId();
                // The list is cleared in place only once a match is found, so the dropdown that
                // reads it sees the new contents.
                activity.workPatternNames.clear();
                List<String> templateNames = new ArrayList<>();
                // An empty map or a person with no entry leaves templateNames empty, so every
                // pattern in patternList is offered.
                if(!RSMUtility.isEmpty(activity.templatesByPersonId) && activity.templatesByPersonId.containsKey(data.getPersonId())) {
                    List<RSMAssociateTemplateData> templateDataList = activity.templatesByPersonId.get(data.getPersonId());
                    if(!RSMUtility.isEmpty(templateDataList)) {
                        for(RSMAssociateTemplateData templateData: templateDataList) {
                            if(!RSMUtility.isEmpty(templateData.getPatterns())) {
                                for(RSMPatterns pattern: templateData.getPatterns()) {
                                    templateNames.add(pattern.getTemplateName());
                                }
                            }
                        }
                    }
                }
                // Worked example: patternList names A, B and C, and the person already has A, so
                // workPatternNames becomes B, C. Duplicate names in patternList are added once for
                // each entry.
                for (RSMPatternsData patterns : activity.patternList) {
                    if(!templateNames.contains(patterns.getTemplateName())){
                        activity.workPatternNames.add(patterns.getTemplateName());
                    }
                }
                // The error label is shown when nothing is left to offer: every pattern is already
                // assigned, or patternList is empty.
                if(!RSMUtility.isEmpty(activity.workPatternNames)){
                    activity.tv_WorkPatternError.setVisibility(View.GONE);
                } else{
                    activity.tv_WorkPatternError.setVisibility(View.VISIBLE);
                }
                activity.hideSoftKeyboard();
                break;
            }
        }
    }
}
