/*
 * Handles a day picked in the phone date picker by writing that day into every date field of the
 * request details fragment and then refreshing the leave balance. The picker hands over a yyyyMMdd
 * string, which is reparsed and shown in the shared header pattern.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class AllDatesSelectCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
    final RSMRequestDetailsFragmentPhone fragment;

    AllDatesSelectCallback(RSMRequestDetailsFragmentPhone fragmentPhone) {
        this.fragment = fragmentPhone;
    }

    //	#################################DatePickerCallbackInterface#########################################################################//

    @Override
    public void onDatePickerCallback(String date) {
        try {
            String  orgDate;

            // Parsing happens before any field is touched. If the start of the string does not fit
            // yyyyMMdd, control goes to the catch and nothing changes.
            Date startDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    .parse(date);

            orgDate = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(startDate);
            fragment.etStartDate.setText(orgDate);
            fragment.etStartDate_TimeOff.setText(orgDate);
            fragment.etEndDate.setText(orgDate);
            fragment.etStartDate_TimeOff.setText(orgDate);
            // The same eight digits become the int balance date. Because the digits run from year
            // down to day, numeric order matches day order.
            RSMRequestDetailsFragmentPhone.leaveBalanceData.setBalanceDate(Integer.valueOf(date));

            fragment.refreshBalance();


        } catch (Exception e) {
            // Any exception stops the progress bar and is logged. Fields already set keep their
            // new text.
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMRequestDetailsFragmentPhone.TAG, e);
        }
    }
}
