/*
 * Receives the date string chosen in RSMDatePickerFragment and writes it unchanged into the
 * fragment's start-date field, replacing any text already there.
 */
package com.valmeza.android.storemanager.schedule;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class StartDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMPrintDataInputFragment fragment;

    StartDatePickerCallback(final RSMPrintDataInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDatePickerCallback(final String date) {
        this.fragment.etStartDate.setText(date);
    }
}
