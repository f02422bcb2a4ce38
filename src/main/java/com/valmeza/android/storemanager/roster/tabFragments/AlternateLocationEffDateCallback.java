/*
 * Receives the date string chosen in the date picker and parses it with the shared date-of-hire
 * pattern. It moves the date to its week's start with RSMGlobalMethods.getWkStartDate, then writes
 * it into the add-alternate-location screen's effective-date field.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

class AlternateLocationEffDateCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMAddAlternateLocation location;

    AlternateLocationEffDateCallback(RSMAddAlternateLocation location) {
        this.location = location;
    }

    @Override
    public void onDatePickerCallback(String date) {
        // The parse and the format use the same pattern and the default locale, so the field keeps
        // the picker's format. If parsing fails, the ParseException is logged under the screen's
        // tag and the field keeps its old text.
        try {
            // Snap the picked date to the start of its week
            this.location.et_effDate.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(date))));
        } catch (ParseException e) {
            ValmezaLogger.error(RSMAddAlternateLocation.logTag, e);
        }
    }
}
