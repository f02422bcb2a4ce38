/*
 * Writes the date picked for the certifications end date, unchanged, into the fragment's
 * endDateTV. It reaches the fragment through the EndDateClickListener3 that created this callback.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class CertificationsEndDateCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final EndDateClickListener3 listener;

    CertificationsEndDateCallback(EndDateClickListener3 listener) {
        this.listener = listener;
    }

    @Override
    public void onDatePickerCallback(String dateString) {
        this.listener.fragment.endDateTV.setText(dateString);
    }
}
