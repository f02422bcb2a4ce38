/*
 * Takes the date string returned by a date picker, snaps it to the start of its week, and writes
 * the result into the copy-to fragment's effective-date field.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class EffDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMCopyToFragment fragment;

    EffDatePickerCallback(RSMCopyToFragment rsmCopyToFragment) {
        this.fragment = rsmCopyToFragment;
    }

    @Override
    public void onDatePickerCallback(String date) {

        try {
            SimpleDateFormat format = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
            // The string is parsed with the dateOfHireSDF pattern, moved back by getWkStartDate,
            // then formatted with the same pattern. Any picked day is therefore shown as the first
            // day of its week.
            Date weekStart = RSMGlobalMethods.getWkStartDate(format.parse(date));
            this.fragment.et_effDate.setText(format.format(weekStart));
        } catch (Exception e) {
            ValmezaLogger.error(RSMCopyToFragment.logTag, e);
        }

    }
}
