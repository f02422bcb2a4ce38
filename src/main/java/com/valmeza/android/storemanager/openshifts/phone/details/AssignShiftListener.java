/*
 * Handles the assign button in the responders list. It parses the open shift's start date as
 * yyyyMMdd. When the row allows declining and the shift starts today or later, it opens a
 * ShiftActionSheet on that row. Otherwise it shows a centred short snackbar whose text depends
 * only on whether the shift starts today or later.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.openshifts.phone.adapter.RSMOpenShiftAssignAdapterPhone;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignCustomData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class AssignShiftListener implements RSMOpenShiftAssignAdapterPhone.RSMAssignShiftInterface {
    final RSMOpenShiftRespondersFragmentPhone fragment;

    AssignShiftListener(RSMOpenShiftRespondersFragmentPhone fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAssignBtnClicked(RSMReassignCustomData data, int position) {
        try {
            this.fragment.hideSoftKeyboard();
            // The int start date is turned into text and parsed with the device locale, giving
            // midnight of that day. Text that does not parse throws ParseException, which is
            // caught below.
            Date shiftStartDt = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(this.fragment.openShiftData.getStartDate()));
            // A start of today parses to midnight, so it is never after the current moment once
            // the day has begun. The equality check against getZeroTimeDate(new Date()) is what
            // lets today's shift through.
            if (data.isShowDecline() && (shiftStartDt.after(new Date()) || RSMUtility.getZeroTimeDate(new Date()).equals(shiftStartDt))) {
                // The row position is passed along with rvOpenShiftAssignList so the sheet is set
                // up against that row. The return skips the snackbar.
                new ShiftActionSheet(this, this.fragment.context, data).setUpWithRecycler(this.fragment.rvOpenShiftAssignList, position);
                return;
            }
            Snackbar snackbar;
            // Otherwise a short snackbar explains the refusal, with different text for
            // current and past shifts.
            if (shiftStartDt.after(new Date()) || RSMUtility.getZeroTimeDate(new Date()).equals(shiftStartDt)) {
                snackbar = Snackbar.make(this.fragment.coordinatorLayout, this.fragment.getString(R.string.R_1000000001218), Snackbar.LENGTH_SHORT);
            } else {
                snackbar = Snackbar.make(this.fragment.coordinatorLayout, this.fragment.getString(R.string.R_1000000001217), Snackbar.LENGTH_SHORT);
            }
            TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            // Centres the snackbar text.
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            snackbar.show();
        } catch (Exception e) {
            ValmezaLogger.error(RSMOpenShiftRespondersFragmentPhone.TAG, e);
        }
    }
}
