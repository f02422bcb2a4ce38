/*
 * Date-picker callback that puts the string handed to onDatePickerCallback, unchanged, into
 * RSMNewHireContractInfoFragment's et_endDate field.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class EndDateCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
    final RSMNewHireContractInfoFragment fragment;

    EndDateCallback(RSMNewHireContractInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDatePickerCallback(String str) {
        fragment.et_endDate.setText(str);
    }
}
