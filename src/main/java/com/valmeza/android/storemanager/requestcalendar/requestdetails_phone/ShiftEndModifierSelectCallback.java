/*
 * Handles the start date picked in the phone date picker. The start fields and the balance date
 * take the picked day, and the end is moved forward to it when the stored end key is earlier. The
 * balance is then refreshed.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class ShiftEndModifierSelectCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
    final RSMRequestDetailsFragmentPhone fragment;

    ShiftEndModifierSelectCallback(RSMRequestDetailsFragmentPhone fragmentPhone) {
        this.fragment = fragmentPhone;
    }

    @Override
    public void onDatePickerCallback(String date) {
        try {
            String orgDate;

            Date startDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    .parse(date);

            orgDate = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(startDate);

            fragment.etStartDate.setText(orgDate);
            fragment.etStartDate_TimeOff.setText(orgDate);
            fragment.etStartDate_TimeOff.setText(orgDate);
            RSMRequestDetailsFragmentPhone.leaveBalanceData.setBalanceDate(Integer.valueOf(date));
            // This compares the stored endDateSkey, not the end field's text. Both are yyyyMMdd
            // ints, so numeric order is day order. An equal or later end is kept, and a start
            // picked past the end makes both the same day.
            if (RSMRequestDetailsFragmentPhone.leaveBalanceData.getEndDateSkey() < Integer.valueOf(date)) {
                orgDate = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(startDate);
                fragment.etEndDate.setText(orgDate);
                RSMRequestDetailsFragmentPhone.leaveBalanceData.setEndDateSkey(Integer.valueOf(date));
            }

            fragment.refreshBalance();

        } catch (Exception e) {
            // Exceptions stop the progress bar and are logged. Fields already set keep their new
            // values.
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMRequestDetailsFragmentPhone.TAG, e);
        }
    }
}
