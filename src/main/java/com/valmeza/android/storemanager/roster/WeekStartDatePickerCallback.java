/*
 * Puts a picked date into the effective-date field of RSMAlternateLocationUpdateActivity, then
 * moves it to the start of its week.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class WeekStartDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {

    final RSMAlternateLocationUpdateActivity activity;

    WeekStartDatePickerCallback(RSMAlternateLocationUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDatePickerCallback(String selectedDate) {
        Date defDate;
        try {
            // Set first, so if parsing fails the field still shows the raw picked date.
            activity.et_effDate.setText(selectedDate);
            // Parse and format use the same dateOfHireSDF pattern and default locale, so the
            // week-start date is written back in the format it was read in.
            defDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(selectedDate);
            activity.et_effDate.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault())
                    .format(RSMGlobalMethods.getWkStartDate(defDate)));
        } catch (ParseException e) {
            // A ParseException is only logged; the field keeps the unadjusted text.
            ValmezaLogger.error(RSMAlternateLocationUpdateActivity.TAG, e);
        }
    }
}
