/*
 * Date-picker callback that writes the picked date string, unchanged, into
 * RSMNewHireContractInfoFragment's et_date_of_hire field.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class HireDateCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface  {
    final RSMNewHireContractInfoFragment fragment;

    HireDateCallback(RSMNewHireContractInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDatePickerCallback(String str) {
        fragment.et_date_of_hire.setText(str);
    }
}
