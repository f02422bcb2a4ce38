/*
 * Receives the date chosen in the copy-to fragment's effective-date picker. It writes that date
 * into the effective-date field, moved to the start of its week by
 * RSMGlobalMethods.getWkStartDate.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class CopyToEffectiveDateCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {

    final RSMAssociateTemplateCopyToFragment fragment;

    CopyToEffectiveDateCallback(RSMAssociateTemplateCopyToFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * callback from DatePicker dialog
     * @param servDate, user select date represented in String value
     */
    @Override
    public void onDatePickerCallback(String servDate) {
        try {
            // Parsing and formatting use the same dateOfHireSDF pattern in the device locale, so
            // the text written back has the same shape as the text the picker supplied.
            Date date = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(servDate);
            date = RSMGlobalMethods.getWkStartDate(date);
            fragment.etEffectiveDate.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(date));
        } catch (Exception e) {
            // A string that fails to parse throws before setText, so the field keeps its earlier
            // text and the error is only logged.
            ValmezaLogger.error(RSMAssociateTemplateCopyToFragment.TAG, e);
        }
    }
}
