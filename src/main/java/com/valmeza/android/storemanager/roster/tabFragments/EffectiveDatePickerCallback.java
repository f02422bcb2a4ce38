/*
 * Receives the date picked in an RSMDatePickerFragment and shows it in the staff group fragment's
 * effDateTV.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class EffectiveDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMRosterStaffGroupFragment fragment;

    EffectiveDatePickerCallback(RSMRosterStaffGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDatePickerCallback(String date) {
        // The date string is shown exactly as the picker supplies it, with no parsing here.
        this.fragment.effDateTV.setText(date);
    }
}
