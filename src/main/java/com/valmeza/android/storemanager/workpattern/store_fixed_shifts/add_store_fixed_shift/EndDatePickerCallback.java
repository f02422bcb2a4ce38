/*
 * Writes the date string returned by an RSMDatePickerFragment into the activity's end-date field,
 * overwriting its previous text.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class EndDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMAddStoreFixedShiftTemplateActivity activity;

    EndDatePickerCallback(RSMAddStoreFixedShiftTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDatePickerCallback(String text) {
        this.activity.etEndDate.setText(text);
    }
}
