/*
 * Dropdown listener for the staff group fragment that shows the chosen store option's value in
 * storeTV.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

class StaffGroupDropdownListener implements RSMDropDownPopUp.OnItemSelectedListener {
    final RSMRosterStaffGroupFragment fragment;

    StaffGroupDropdownListener(RSMRosterStaffGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDropdownItemSelected(int position, String value) {
        // The text comes from storeOptions at position, not from the value argument, so position
        // must index storeOptions.
        this.fragment.storeTV.setText(this.fragment.storeOptions.get(position).getValue());
    }
}
