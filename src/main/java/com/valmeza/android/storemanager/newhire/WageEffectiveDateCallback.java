/*
 * Receives the wage effective date chosen in the date picker, shows it, then checks it against the
 * date of hire already on the fragment. Both field texts are parsed with the shared hire-date
 * pattern and reformatted as yyyyMMdd integers for comparison. The fragment's alert reports an
 * empty hire date or an effective date that is not after it.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class WageEffectiveDateCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {

    final RSMNewHireContractInfoFragment fragment;

    WageEffectiveDateCallback(RSMNewHireContractInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDatePickerCallback(String string) {
        // The text is set before validation, so a rejected date stays visible in the field.
        fragment.et_wage_effective.setText(string);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            SimpleDateFormat stringToDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
            // Reads the field back rather than the argument, so both dates go through the same
            // parse.
            Date samplePostdate = stringToDate.parse(fragment.et_wage_effective.getText().toString());
            String eftectiveDate = sdf.format(samplePostdate);
            if (!RSMStringManager.isStringNullOrEmpty(fragment.et_date_of_hire.getText().toString())) {
                Date hireSdate = stringToDate.parse(fragment.et_date_of_hire.getText().toString());
                String hireDate = sdf.format(hireSdate);
                // Year, month and day in most-significant order make a later day always a larger
                // integer, so a plain int comparison orders the dates.
                int value = Integer.parseInt(eftectiveDate);
                int hired = Integer.parseInt(hireDate);
                // Equal dates also alert, so the effective date must fall strictly after hire.
                if (value <= hired) {
                    fragment.alert("", fragment.getString(R.string.R_1000000001034));
                }
            } else {
                fragment.alert("", fragment.getString(R.string.R_1000000000791));
            }
        } catch (ParseException e) {
            ValmezaLogger.error(RSMNewHireContractInfoFragment.logTag, e);
        }
    }
}
