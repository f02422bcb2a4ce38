/*
 * Moves the exception-management screen to the week containing a date picked in the phone date
 * picker, then reloads that week's punch summary. It writes straight into the fragment's shared
 * fields: calendar, current date, week start and end as dates and as server-format strings, and
 * the selected date. It also stores the week start under "SELECTED_DATE" in global data and
 * relabels the calendar button, all before loadWeeklyPunchSummary runs.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

class ExceptionMgmtDatePickerCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface{

    final RSMTimecardExceptionMgmtPhoneFragment fragment;

    ExceptionMgmtDatePickerCallback(RSMTimecardExceptionMgmtPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDatePickerCallback(String selectedDateText) {

        try {
            fragment.showProgressBar();
            RSMGlobalMethods.clearSharedPref(Objects.requireNonNull(fragment.getActivity()));
            // The picked text must match sdServer, the same format later used for the week
            // strings. A parse failure jumps to the catch and leaves every field below unchanged.
            Date selectedDate = fragment.sdServer.parse(selectedDateText);
            fragment.calendar.setTime(selectedDate);
            fragment.currentDate = fragment.calendar.getTime();
            fragment.weekStartDate = RSMGlobalMethods.getWkStartDate(fragment.currentDate);
            fragment.weekEndDate = RSMGlobalMethods.getWkEndDate(fragment.currentDate);
            fragment.weekStartDateStr = fragment.sdServer.format(fragment.weekStartDate);
            fragment.weekEndDateStr = fragment.sdServer.format(fragment.weekEndDate);
            // The selected date becomes the week start, not the day that was picked.
            fragment.selectedDateStr = fragment.weekStartDateStr;
            RSMGlobalData.getInstance().setString("SELECTED_DATE", fragment.selectedDateStr);

            fragment.btnCalDate.setText(fragment.getString(R.string.R_1000000000217)
                    + " "
                    + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(fragment.weekStartDate));
            fragment.loadWeeklyPunchSummary();
        } catch (Exception e) {
            // Any failure in the steps above is only logged here.
            ValmezaLogger.error(RSMTimecardExceptionMgmtPhoneFragment.logTag, e);
        }

    }
}
