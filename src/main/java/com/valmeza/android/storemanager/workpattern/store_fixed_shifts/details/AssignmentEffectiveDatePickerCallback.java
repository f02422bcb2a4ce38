/*
 * Writes a date picked in RSMDatePickerFragment into the assignment fragment's effective-date
 * field. It parses the date with the dateOfHireSDF pattern, passes it through
 * RSMGlobalMethods.getWkStartDate, and formats the result with that same pattern.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Locale;

class AssignmentEffectiveDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMStoreFixedShiftsAssignmentFragment fragment;

    AssignmentEffectiveDatePickerCallback(RSMStoreFixedShiftsAssignmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDatePickerCallback(String date) {
        // Any exception from parsing or from getWkStartDate is logged under the fragment's TAG,
        // and the field keeps its earlier text.
        try {
            this.fragment.etEffectiveDate.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(date))));
        } catch (Exception e) {
            ValmezaLogger.error(RSMStoreFixedShiftsAssignmentFragment.TAG, e);
        }
    }
}
