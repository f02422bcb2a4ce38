/*
 * Reacts to a date chosen in the date picker by writing it into the field that opened the picker.
 * It then keeps the start, end, request and balance-as-of dates consistent, following the
 * fragment's pickingStartDate and pickingRangeDate flags. After that it refetches associate
 * details when a person is selected. Finally it passes the resulting start and end dates to the
 * holiday hours provider, if there is one.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.view.View;
import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

class DatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMReqCalAddReqFragment fragment;
    final EditText text;

    DatePickerCallback(RSMReqCalAddReqFragment rSMReqCalAddReqFragment, EditText editText) {
        this.fragment = rSMReqCalAddReqFragment;
        this.text = editText;
    }

    @Override
    public void onDatePickerCallback(String date) {
        this.text.setText(date);
        // Both dates are read and converted before any other field is rewritten, so the
        // comparisons below see the values as they stood just after the picked field was filled.
        // Each becomes an eight-digit yyyyMMdd number, so numeric order matches calendar order,
        // and an empty field counts as 0.
        int startDate = 0;
        if (!RSMUtility.isStringNullOrEmpty(this.fragment.mStartDate.getText().toString())) {
            startDate = Integer.parseInt(RSMUtility.getFormattedDate(this.fragment.mStartDate.getText().toString(), RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", this.fragment.getActivity()));
        }
        int endDate = 0;
        if (!RSMUtility.isStringNullOrEmpty(this.fragment.mEndDate.getText().toString())) {
            endDate = Integer.parseInt(RSMUtility.getFormattedDate(this.fragment.mEndDate.getText().toString(), RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", this.fragment.getActivity()));
        }
        // A single-day pick copies the date into the end, start, request and balance fields
        // together.
        if (this.fragment.pickingStartDate && !this.fragment.pickingRangeDate) {
            this.fragment.mEndDate.setText(date);
            this.fragment.mStartDate.setText(date);
            this.fragment.mRequestDate.setText(date);
            this.fragment.balanceAsOfDate.setText(date);
        }
        // In range mode, picking the start moves only the request and balance dates, leaving the
        // end date to the order check below.
        if (this.fragment.pickingStartDate && this.fragment.pickingRangeDate) {
            this.fragment.mRequestDate.setText(date);
            this.fragment.balanceAsOfDate.setText(date);
        }
        // When start is later than end, both blocks below run, and end, start and balance all take
        // the picked date, collapsing the range to one day. An empty end reads as 0, so any filled
        // start triggers this.
        if (startDate > endDate) {
            this.fragment.mEndDate.setText(date);
        }
        if (endDate < startDate) {
            this.fragment.mStartDate.setText(date);
            this.fragment.balanceAsOfDate.setText(date);
            this.fragment.mEndDate.setText(date);
        }
        // The clear button is shown once due-by has text and is never hidden
        // here.
        if (!RSMStringManager.isStringNullOrEmpty(this.fragment.tv_due_by.getText().toString())) {
            this.fragment.btnClear.setVisibility(View.VISIBLE);
        }
        // Details are refetched only when a person is selected. A failure hides the progress bar
        // and is logged.
        if (this.fragment.personId != 0) {
            this.fragment.showProgressBar(this.fragment.getActivity());
            try {
                this.fragment.fetchAssociateDetails();
            } catch (Exception e) {
                this.fragment.stopProgressBar();
                ValmezaLogger.error(RSMReqCalAddReqFragment.LOG_TAG, e);
            }
        }
        // The provider receives the start and end text after all the adjustments above, then
        // redraws its table.
        if (this.fragment.holidayHoursProvider != null) {
            this.fragment.holidayHoursProvider.setDate(this.fragment.mStartDate.getText().toString(), this.fragment.mEndDate.getText().toString());
            this.fragment.holidayHoursProvider.refreshTable();
        }
    }
}
