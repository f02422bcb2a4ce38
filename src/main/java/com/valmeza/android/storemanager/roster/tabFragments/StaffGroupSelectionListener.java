/*
 * Handles a staff group pick by showing its label, storing its index, and rebuilding the
 * department options from the department list paired with that group, defaulting to the first
 * department. When both logical staff group flags are "Y", it also clears the performance rating
 * text and reloads the performance options for the chosen group's id.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import androidx.core.util.Pair;

import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.roster.model.RSMCodeObj;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

import java.util.ArrayList;
import java.util.List;

class StaffGroupSelectionListener implements RSMDropDownPopUp.OnItemSelectedListener {
    final RSMRosterStaffGroupFragment fragment;

    StaffGroupSelectionListener(RSMRosterStaffGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDropdownItemSelected(int position, String value) {
        this.fragment.staffGroupTV.setText(this.fragment.staffGroupOptions.get(position).getValue());
        this.fragment.staffGroupIndex = position;
        // Department options are replaced rather than appended to, so options from a previous
        // staff group do not remain.
        this.fragment.departmentOptions = new ArrayList();
        // departmentStaffGroupPairs must line up index for index with staffGroupOptions; the
        // pair's second value is that group's department list.
        Pair pair = (Pair)this.fragment.departmentStaffGroupPairs.get(position);
        List departments = (List)pair.second;
        // The department list must be non-empty, since get(0) throws otherwise; the first
        // department becomes the shown default at index 0.
        this.fragment.departmentTV.setText(((RSMCodeObj)departments.get(0)).getName());
        this.fragment.departmentIndex = 0;

        for(int index = 0; index < departments.size(); ++index) {
            // Each option's key is its position as a string, so the third department gets key "2".
            RSMDropDownModel option = new RSMDropDownModel(index + "", ((RSMCodeObj)departments.get(index)).getName(), false);
            this.fragment.departmentOptions.add(option);
        }

        if ("Y".equals(this.fragment.logicalStaffGroupFlag) && "Y".equals(this.fragment.logicalSelectFlag)) {
            this.fragment.performanceRatingTV.setText("");
            // The staff group id is looked up by the option's display label in the login context
            // data.
            this.fragment.loadPerformanceOptions(RSMScheduleContextCommons.getStaffGroupId(this.fragment.loginContextData, this.fragment.staffGroupOptions.get(position).getValue()));
        }

    }
}
