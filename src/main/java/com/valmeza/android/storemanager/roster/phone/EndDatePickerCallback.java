/*
 * Receives the date picked in RSMDatePickerPhoneFragment as an eight-digit yyyyMMdd string. It
 * reformats the date with the pattern in RSMGlobalVariables.dateOfHireSDF in the default locale
 * and writes the result into the fragment's end date field.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class EndDatePickerCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
    final RSMRosterCertificationsFragment fragment;

    EndDatePickerCallback(RSMRosterCertificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDatePickerCallback(String date) {
        try {
            // SimpleDateFormat.parse throws ParseException when the text does not match yyyyMMdd,
            // which sends control to the catch below.
            Date d = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(date);
            DateFormat dfStartDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
            String s = dfStartDate.format(d);
            fragment.mEndDateEdt.setText(s);
        } catch (Exception e) {
            // On a parse or format failure the end date text stays unchanged; the progress bar is
            // stopped and the error is logged.
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMRosterCertificationsFragment.logTag, e);
        }
    }
}
