/*
 * Receives the weeks picked in the multi-select drop-down. It stores that list on the fragment as
 * selectedWeeks and shows how many were chosen in the weeks field.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.workpattern.template_calendar.RSMMultiListDropDown;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMDropDownModel;

import java.util.List;

class AssignWeeksCallback implements RSMMultiListDropDown.RSMTaskCallbackInterface {
    final RSMTemplateCalendarAssignFragment fragment;

    AssignWeeksCallback(RSMTemplateCalendarAssignFragment target) {
        fragment = target;
    }

    @Override
    public void onTaskCallback(List<RSMDropDownModel> weeksSelected) {
        fragment.selectedWeeks = weeksSelected;
        // The list is stored by reference. The text is the count plus a space and a localized
        // resource string, so three picks show as 3 followed by that string.
        fragment.etWeeksList.setText(String.valueOf(weeksSelected.size() + " " + fragment.getString(R.string.R_1000000000785)));
    }
}
