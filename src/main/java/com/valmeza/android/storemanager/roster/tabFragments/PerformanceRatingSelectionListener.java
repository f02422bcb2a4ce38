/*
 * Handles a pick in the performance rating drop-down by showing that option's label and storing
 * its position as the fragment's experienceIndex.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

class PerformanceRatingSelectionListener implements RSMDropDownPopUp.OnItemSelectedListener {
    final RSMRosterStaffGroupFragment fragment;

    PerformanceRatingSelectionListener(RSMRosterStaffGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDropdownItemSelected(int position, String value) {
        this.fragment.performanceRatingTV.setText(this.fragment.performanceOptions.get(position).getValue());
        // The raw drop-down position is stored, so it is an index into performanceOptions.
        this.fragment.experienceIndex = position;
    }
}
