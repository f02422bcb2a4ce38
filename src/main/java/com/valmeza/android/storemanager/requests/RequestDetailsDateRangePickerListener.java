/*
 * Handles a start date chosen in the date picker on the details fragment. It sets the start field
 * and pulls the end date forward if it would fall before the start. It then refetches details and
 * updates the holiday-hours table. The two int arrays are the caller's own, so values written to
 * index 0 are visible to it.
 */
package com.valmeza.android.storemanager.requests;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

class RequestDetailsDateRangePickerListener implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMRequestDetailsFragment fragment;
    /**
     * Slot 0 receives the end date as a yyyyMMdd integer.
     */
    final int[] endDateParts;
    final int[] startDateParts;

    RequestDetailsDateRangePickerListener(RSMRequestDetailsFragment fragment, int[] startDates, int[] endDates) {
        this.fragment = fragment;
        startDateParts = startDates;
        endDateParts = endDates;
    }

	@Override
	public void onDatePickerCallback(String textDate) {
		fragment.mStartDate.setText(textDate);
		
		String endDateText = fragment.mEndDate.getText().toString();
		// With no end date yet, nothing is compared or refetched, and only the holiday table below
		// can still update.
		if (!RSMStringManager.isStringNullOrEmpty(endDateText)) {
			// Both dates are reformatted to yyyyMMdd and parsed as ints. Year, month and day then
			// run from most to least significant digits, so numeric order matches calendar order.
			startDateParts[0] = Integer.parseInt(RSMUtility.getFormattedDate(fragment.mStartDate.getText().toString(), RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", fragment.getActivity()));
			endDateParts[0] = Integer.parseInt(RSMUtility.getFormattedDate(fragment.mEndDate.getText().toString(), RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", fragment.getActivity()));
			// A start later than the end moves the end to the same day as the new start.
			if (startDateParts[0] > endDateParts[0])
				fragment.mEndDate.setText(textDate);
			
			// Fetch failures are logged and swallowed, so the holiday-hours refresh below still
			// runs.
			try {
				fragment.fetchRequestDetails();
			} catch (Exception e) {
				ValmezaLogger.error(RSMRequestDetailsFragment.LOG_TAG,e);
			}
		}
		
		// holidayHours may be null. When present, it gets the final start and end text, read after
		// any end adjustment above.
		if (fragment.holidayHours != null) {
			fragment.holidayHours.setDate(fragment.mStartDate.getText().toString(), fragment.mEndDate.getText().toString());
			fragment.holidayHours.refreshTable();
		}
	}

}
