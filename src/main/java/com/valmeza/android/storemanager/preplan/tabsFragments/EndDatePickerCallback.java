/*
 * Takes the date string returned by a date picker, snaps it to the start of its week, and writes
 * the result into the copy-to fragment's end-date field.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class EndDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
        final RSMCopyToFragment fragment;

    EndDatePickerCallback(RSMCopyToFragment copyToFragment) {
        this.fragment = copyToFragment;
    }

    @Override
    public void onDatePickerCallback(String date) {

        try {
            SimpleDateFormat format = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
            // The string is parsed with dateOfHireSDF, moved to its week start by getWkStartDate,
            // and formatted back with the same pattern. Any day the user picks shows as its week's
            // first day.
            Date weekStart = RSMGlobalMethods.getWkStartDate(format.parse(date));
            this.fragment.et_endDate.setText(format.format(weekStart));
        } catch (Exception e) {
            ValmezaLogger.error(RSMCopyToFragment.logTag, e);
        }

    }
}
