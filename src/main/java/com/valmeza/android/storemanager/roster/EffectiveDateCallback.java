/*
 * Takes the date string from the picker and writes it into the effective-date field, normalized by
 * parsing and reformatting with the dateOfHireSDF pattern.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

class EffectiveDateCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMAddEditReportingManagerActicvity activity;

    @Override
    public void onDatePickerCallback(String s) {
        try {
            // The raw text is set first, so if parsing fails the field still shows the picker's
            // string and the error is only logged.
            activity.effectiveDateET.setText(s);
            // The same pattern is used to parse and to format, so the field ends up in that
            // pattern's canonical form.
            activity.effectiveDateET.setText((new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault())).format((new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault())).parse(s)));
        } catch (ParseException ex) {
            ValmezaLogger.error(RSMAddEditReportingManagerActicvity.TAG, ex);
        }
    }

    EffectiveDateCallback(RSMAddEditReportingManagerActicvity activity) {
        this.activity = activity;
    }

}
