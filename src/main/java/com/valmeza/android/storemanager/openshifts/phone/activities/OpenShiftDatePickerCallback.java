/*
 * Takes the date chosen in the phone date picker as a yyyyMMdd string and shows it in the add
 * screen's date field using the dailyschCalHdr pattern.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

import java.text.SimpleDateFormat;
import java.util.Locale;

class OpenShiftDatePickerCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
    final RSMOpenShiftAddActivityPhone activity;

    OpenShiftDatePickerCallback(RSMOpenShiftAddActivityPhone addActivity) {
        this.activity = addActivity;
    }

    @Override
    public void onDatePickerCallback(String str) {
        try {
            // The raw string is parsed as yyyyMMdd and reformatted for display. Parse throws on
            // any other form before selectedDate or the global SELECTED_DATE value is touched.
            this.activity.etCalDate.setText(new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr, Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(str)));
            this.activity.selectedDate = str;
            RSMGlobalData.getInstance().setString("SELECTED_DATE", this.activity.selectedDate);
        } catch (Exception exp) {
            // On failure the progress bar is stopped and the error is logged, and the date field
            // keeps its earlier text.
            this.activity.stopProgressBar();
            ValmezaLogger.error(RSMOpenShiftAddActivityPhone.TAG, exp);
        }
    }
}
