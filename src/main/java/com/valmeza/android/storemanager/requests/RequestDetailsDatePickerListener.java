/*
 * Date-picker callback that writes the chosen date text straight into the details fragment's
 * mRequestDate field.
 */
package com.valmeza.android.storemanager.requests;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class RequestDetailsDatePickerListener implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMRequestDetailsFragment fragment;

    RequestDetailsDatePickerListener(RSMRequestDetailsFragment fragment) {
        this.fragment = fragment;
        
    }

	@Override
	public void onDatePickerCallback(String textDate) {
		// The text is stored as the picker gives it, with no parsing or range check.
		fragment.mRequestDate.setText(textDate);
	}
}
