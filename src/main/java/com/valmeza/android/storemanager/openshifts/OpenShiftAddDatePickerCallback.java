/*
 * Takes the date string chosen in the shared date picker and writes it into the add-shift
 * activity, once as shown text and once reformatted for later use.
 */
package com.valmeza.android.storemanager.openshifts;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.utils.RSMUtility;

class OpenShiftAddDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
	final RSMOpenShiftAddActivity addActivity;

	OpenShiftAddDatePickerCallback(final RSMOpenShiftAddActivity activity) {
		this.addActivity = activity;
	}

	@Override
	public void onDatePickerCallback(final String date) {
		addActivity.mShiftDateTV.setText(date);
		// The picked text is parsed with addReqDateHdrSDF and rewritten as yyyyMMdd, while the
		// label above keeps the picker's own format.
		addActivity.shiftDate = RSMUtility.getFormattedDate(date, RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", addActivity);
	}
}
