package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Locale;

class AssignmentEndDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMStoreFixedShiftsAssignmentFragment fragment;

    AssignmentEndDatePickerCallback(RSMStoreFixedShiftsAssignmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDatePickerCallback(String date) {
        // Puts the picked date through getWkEndDate, using the hire-date pattern for both
        // parsing and formatting. If parsing fails, the error is logged and the end-date field
        // stays unchanged.
        try {
            this.fragment.etEndDate.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(RSMGlobalMethods.getWkEndDate(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(date))));
        } catch (Exception e) {
            ValmezaLogger.error(RSMStoreFixedShiftsAssignmentFragment.TAG, e);
        }
    }
}
