/*
 * Receives the date chosen in RSMDatePickerFragment and writes the string unchanged into the
 * fragment's due-by field, with no parsing or validation here.
 */
package com.valmeza.android.storemanager.requests;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class DueByDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {

    final RSMRequestDetailsFragment fragment;

    DueByDatePickerCallback(RSMRequestDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDatePickerCallback(String date) {
        fragment.et_dueBy.setText(date);
    }
}
