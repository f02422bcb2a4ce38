/*
 * Writes the picker's date string into the end-date field after parsing and reformatting it with
 * the dateOfHireSDF pattern.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

class EndDateCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMAddEditReportingManagerActicvity activity;

    @Override
    public void onDatePickerCallback(String s) {
        try {
            // Nothing is set before parsing, so after a ParseException the field keeps its
            // previous text and the error is only logged.
            activity.endDateET.setText((new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault())).format((new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault())).parse(s)));
        } catch (ParseException ex) {
            ValmezaLogger.error(RSMAddEditReportingManagerActicvity.TAG, ex);
        }
    }

    EndDateCallback(RSMAddEditReportingManagerActicvity activity) {
        this.activity = activity;
    }

}
