/*
 * Handles the end date chosen in the date picker. Both displayed dates are converted to yyyyMMdd
 * integers and compared, the start date is pulled forward when needed, the details are refetched,
 * and the holiday hours table is updated with the final range. The caller supplies the two int
 * arrays, and only index 0 of each is written.
 */
package com.valmeza.android.storemanager.requests;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

class RequestDateRangeCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {

    final RSMRequestDetailsFragment fragment;
    final int[] startDateParts;
    final int[] endDateParts;

    RequestDateRangeCallback(RSMRequestDetailsFragment fragment, int[] startDateParts, int[] endDateParts) {
        this.fragment = fragment;
        this.startDateParts = startDateParts;
        this.endDateParts = endDateParts;
    }

    @Override
    public void onDatePickerCallback(String date) {
        fragment.mEndDate.setText(date);

        // The comparison and the refetch happen only once a start date is present; with an empty
        // start date only the end field and the holiday table change.
        if (!RSMStringManager.isStringNullOrEmpty(fragment.mStartDate.getText().toString())) {
            // In yyyyMMdd form a later day always gives a larger integer, so a plain < compares
            // the dates.
            startDateParts[0] = Integer.parseInt(RSMUtility.getFormattedDate(fragment.mStartDate.getText().toString(),
                    RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", fragment.getActivity()));
            endDateParts[0] = Integer.parseInt(RSMUtility.getFormattedDate(fragment.mEndDate.getText().toString(),
                    RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", fragment.getActivity()));
            if (endDateParts[0] < startDateParts[0]) {
                // end date precedes start date: move the start date to the selected end date
                fragment.mStartDate.setText(date);
            }

            try {
                fragment.fetchRequestDetails();
            } catch (Exception ex) {
                ValmezaLogger.error(RSMRequestDetailsFragment.logTag, ex);
            }
        }

        // Runs after any start date adjustment above, so the table receives the corrected range.
        if (null != fragment.holidayHours) {
            fragment.holidayHours.setDate(fragment.mStartDate.getText().toString(), fragment.mEndDate.getText().toString());
            fragment.holidayHours.refreshTable();
        }
    }
}
