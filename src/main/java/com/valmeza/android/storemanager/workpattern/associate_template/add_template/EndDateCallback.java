/*
 * Takes the date string chosen in the date picker and parses it with
 * RSMGlobalVariables.dateOfHireSDF in the default locale. It then writes the value from
 * RSMGlobalMethods.getWkEndDate, formatted with that same pattern, into the activity's etEndDate
 * field. It follows the same steps as the effective-date callback.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.add_template;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Sets the end date field from the picker, moved to the end of that week.
 */
class EndDateCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMAddAssociateTemplateActivity activity;

    EndDateCallback(RSMAddAssociateTemplateActivity rsmAddAssociateTemplateActivity) {
        activity = rsmAddAssociateTemplateActivity;
    }

    @Override
    public void onDatePickerCallback(String selectedDat) {
        try {
            SimpleDateFormat rsmdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
            // A string that does not match the pattern throws a ParseException here, which skips
            // the setText call.
            Date date = rsmdf.parse(selectedDat);
            rsmdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
            // The field gets the week-end date, not the picked day.
            activity.etEndDate.setText(rsmdf.format(RSMGlobalMethods.getWkEndDate(date)));
        } catch (Exception e) {
            // Failures are logged under the activity's TAG and nothing else happens, so the end
            // date field keeps its old text.
            ValmezaLogger.error(RSMAddAssociateTemplateActivity.TAG, e);
        }
    }
}
