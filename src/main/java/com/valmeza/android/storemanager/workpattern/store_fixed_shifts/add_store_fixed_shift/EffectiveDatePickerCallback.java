/*
 * Receives the date text chosen in an RSMDatePickerFragment and writes it into the activity's
 * effective-date field, replacing whatever text the field held before.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class EffectiveDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMAddStoreFixedShiftTemplateActivity activity;

    EffectiveDatePickerCallback(RSMAddStoreFixedShiftTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDatePickerCallback(String text) {
        this.activity.etEffectiveDate.setText(text);
    }
}
