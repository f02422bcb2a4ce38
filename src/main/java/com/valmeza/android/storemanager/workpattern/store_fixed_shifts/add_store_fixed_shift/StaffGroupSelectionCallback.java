/*
 * Puts the text chosen in an RSMDropDownList straight into the activity's staff-group field,
 * overwriting whatever it held before.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class StaffGroupSelectionCallback implements RSMDropDownList.RSMEmpCallbackInterface {
    final RSMAddStoreFixedShiftTemplateActivity activity;

    StaffGroupSelectionCallback(RSMAddStoreFixedShiftTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmpCallback(String text) {
        this.activity.etStaffGroup.setText(text);
    }
}
