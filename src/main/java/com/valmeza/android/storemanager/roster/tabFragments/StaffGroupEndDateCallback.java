/*
 * Date picker callback that writes the date string exactly as the picker delivers it into the
 * staff group fragment's end date text view.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class StaffGroupEndDateCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMRosterStaffGroupFragment fragment;

    StaffGroupEndDateCallback(RSMRosterStaffGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDatePickerCallback(String date) {
        this.fragment.endDateTV.setText(date);
    }
}
