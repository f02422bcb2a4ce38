/*
 * Takes a choice from the shift-task drop-down, shows its label in the copy fragment's location
 * field and keeps the label's leading token as the home unit id.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class TaskSelectionCallback
        implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMTemplateCalendarCopyFromFragment fragment;

    TaskSelectionCallback(RSMTemplateCalendarCopyFromFragment paramRSMScheduleCopyFragment) {
        this.fragment = paramRSMScheduleCopyFragment;
    }

    @Override
    public void onTaskCallback(String paramString, RSMTaskListData paramRSMTaskListData) {
        this.fragment.etLocationList.setText(paramString);
        // The id is the text before the first space, so "123 North" gives "123". A label with no
        // space is used whole.
        this.fragment.homeUnitId = paramString.split(" ")[0];
    }
}
