/*
 * Handles the end date picked in the phone date picker for the request details fragment. The
 * picked yyyyMMdd day is checked against the start field, and the fields and the static
 * leaveBalanceData keys are updated so the start is never after the end. The balance is then
 * refreshed.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class ShiftEndEventSelectCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
    final RSMRequestDetailsFragmentPhone fragment;

    ShiftEndEventSelectCallback(RSMRequestDetailsFragmentPhone fragmentPhone) {
        this.fragment = fragmentPhone;
    }

    @Override
    public void onDatePickerCallback(String date) {
        try {
            String	orgDate;

            Date startDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    .parse(date);

            orgDate = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(startDate);

            // The start is read back from its field, so the comparison relies on that text being
            // in the header pattern. Unparsable text goes to the catch before any field changes.
            Date cStartDate = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).parse(fragment.etStartDate.getText().toString());

            // An end earlier than the start pulls the start, and its balance date, to the same day.
            if(startDate.before(cStartDate)){

                fragment.etStartDate.setText(orgDate);
                fragment.etStartDate_TimeOff.setText(orgDate);
                RSMRequestDetailsFragmentPhone.leaveBalanceData.setBalanceDate(Integer.valueOf(date));
            }

            fragment.etEndDate.setText(orgDate);
            // The end date key follows the chosen end date; the balance date follows the start.
            RSMRequestDetailsFragmentPhone.leaveBalanceData.setEndDateSkey(Integer.valueOf(date));
            // This is called only once the fields and both keys hold their final values.
            fragment.refreshBalance();

        } catch (Exception e) {
            // Any exception stops the progress bar and is logged. Fields set before it keep their
            // new text.
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMRequestDetailsFragmentPhone.TAG, e);
        }
    }
}
