/*
 * Receives the date chosen in the hire-date picker and writes it into the profile fragment's dohTV
 * through the listener that opened the picker.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class DohPickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final DohClickListener owner;

    DohPickerCallback(DohClickListener dohClickListener) {
        this.owner = dohClickListener;
    }

    @Override
    public void onDatePickerCallback(String date) {
        // The string is shown exactly as the picker supplies it, with no reformatting.
        this.owner.fragment.dohTV.setText(date.toString());
    }
}
