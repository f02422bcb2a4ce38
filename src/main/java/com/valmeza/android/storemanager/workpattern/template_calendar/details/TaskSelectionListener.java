/*
 * Receives a selection from the task dropdown for the edit fragment. It shows the chosen text in
 * the fragment's template label and stores the matching template id in the fragment's template
 * data.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.Map;

class TaskSelectionListener implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMTemplateCalendarEditFragment fragment;

    TaskSelectionListener(final RSMTemplateCalendarEditFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onTaskCallback(final String text, final RSMTaskListData rsmTaskListData) {
        this.fragment.tvTemplate.setText(text);
        // Searches the id-to-name map by value and stops at the first match in HashMap order. If
        // no name equals text, the id is left unchanged, and a non-numeric key throws from
        // Integer.valueOf.
        for (final Map.Entry<String, String> entry : this.fragment.templateMap.entrySet()) {
            if (text.equals(entry.getValue())) {
                this.fragment.templateData.setTemplateId(Integer.valueOf(entry.getKey()));
                break;
            }
        }
    }
}
