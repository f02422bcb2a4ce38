/*
 * Handles the assign button on an associate row. It checks that the open shift's start date is
 * today or later. If so, it records the chosen associate on the fragment and opens the assign
 * action sheet anchored to that row of the list. A parse failure or any other exception is logged,
 * and no sheet is shown.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.openshifts.phone.adapter.RSMOpenShiftAssignAdapterPhone;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignCustomData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class AssignPhoneAssignShiftCallback implements RSMOpenShiftAssignAdapterPhone.RSMAssignShiftInterface {
    final RSMOpenShiftAssignFragmentPhone fragment;

    AssignPhoneAssignShiftCallback(RSMOpenShiftAssignFragmentPhone fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAssignBtnClicked(RSMReassignCustomData associate, int associatePos) {
        try {
            this.fragment.hideSoftKeyboard();
            // The start date is read as digits in year-month-day order, and parse yields local
            // midnight of that day.
            String date = String.valueOf(this.fragment.openShiftData.getStartDate());
            DateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date shiftDate = df.parse(date);
            // A start date later than now passes; today's midnight is usually already past, so
            // today's date is caught by the equality check against RSMUtility.getZeroTimeDate of
            // the current date.
            boolean isBeforCurdate = shiftDate.after(new Date());
            boolean isSameDate = RSMUtility.getZeroTimeDate(new Date()).equals(shiftDate);
            if (isBeforCurdate || isSameDate) {
                this.fragment.selectedAssociate = associate;
                // The sheet is built with this callback as owner, which gives its buttons access
                // to the fragment.
                new AssignShiftActionSheet(this, this.fragment.context).setUpWithRecycler(this.fragment.rvOpenShiftAssignList, associatePos);
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMOpenShiftAssignFragmentPhone.TAG, e);
        }
    }
}
