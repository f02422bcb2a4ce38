/*
 * On every checked-state change of the bound button, in either direction, it calls the split
 * fragment's onRightAssignRadioBtnClick; the isChecked value is dropped.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.widget.CompoundButton;

class RightAssignCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RSMShiftDetailsSplitPhoneFragment$$ViewBinder binder;
    final RSMShiftDetailsSplitPhoneFragment splitFragment;

    RightAssignCheckListener(RSMShiftDetailsSplitPhoneFragment$$ViewBinder viewBinder, RSMShiftDetailsSplitPhoneFragment fragment) {
        binder = viewBinder;
        splitFragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        splitFragment.onRightAssignRadioBtnClick();
    }
}
