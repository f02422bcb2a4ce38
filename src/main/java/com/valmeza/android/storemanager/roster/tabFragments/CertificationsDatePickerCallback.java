/*
 * Writes the date string returned by the certifications effective-date picker, unchanged, into the
 * fragment's effDateTV. It reaches the fragment through the click listener that opened the picker.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class CertificationsDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final CertificationsEffDateClickListener listener;

    CertificationsDatePickerCallback(CertificationsEffDateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDatePickerCallback(String dateString) {
        this.listener.fragment.effDateTV.setText(dateString);
    }
}
