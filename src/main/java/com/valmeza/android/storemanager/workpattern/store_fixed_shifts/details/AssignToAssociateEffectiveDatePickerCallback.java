/*
 * Turns a date string chosen in RSMDatePickerFragment into the text of the assign-to-associate
 * fragment's effective-date field. The string is parsed with the dateOfHireSDF pattern, passed
 * through RSMGlobalMethods.getWkStartDate, and formatted back with the same pattern.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Locale;

class AssignToAssociateEffectiveDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMStoreFixedShiftsAssignToAssociateFragment fragment;

    AssignToAssociateEffectiveDatePickerCallback(RSMStoreFixedShiftsAssignToAssociateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDatePickerCallback(String dateSelected) {
        // If parsing or getWkStartDate throws, the exception is logged under the fragment's logTag
        // and the field keeps its earlier text.
        try {
            this.fragment.etEffectiveDate.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(dateSelected))));
        } catch (Exception e) {
            ValmezaLogger.error(RSMStoreFixedShiftsAssignToAssociateFragment.logTag, e);
        }
    }
}
