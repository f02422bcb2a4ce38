/*
 * Receives the date chosen in the date-of-birth picker and writes it into the profile fragment's
 * dobTV through the listener that opened the picker.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class DobPickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final DobClickListener owner;

    DobPickerCallback(DobClickListener dobClickListener) {
        this.owner = dobClickListener;
    }

    @Override
    public void onDatePickerCallback(String date) {
        // The string is shown exactly as the picker supplies it, with no reformatting.
        this.owner.fragment.dobTV.setText(date.toString());
    }
}
