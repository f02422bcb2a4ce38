/*
 * Receives the date string picked in an RSMDatePickerFragment and writes it unchanged into the
 * print input fragment's end-date text field.
 */
package com.valmeza.android.storemanager.schedule;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class EndDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface{

	final RSMPrintDataInputFragment fragment;

	EndDatePickerCallback(RSMPrintDataInputFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onDatePickerCallback(String s) {
		fragment.etEndDate.setText(s);
	}

}
