package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.widget.CompoundButton;

/**
 * Runs on each checked-state change of the bound button, whether checking or unchecking, and calls
 * onCreateOpenShiftClickRight on the split fragment without passing the new state along.
 */
class OpenShiftRightCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RSMShiftDetailsSplitPhoneFragment$$ViewBinder binder;
    final RSMShiftDetailsSplitPhoneFragment splitFragment;

    OpenShiftRightCheckListener(RSMShiftDetailsSplitPhoneFragment$$ViewBinder viewBinder, RSMShiftDetailsSplitPhoneFragment fragment) {
        binder = viewBinder;
        splitFragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        splitFragment.onCreateOpenShiftClickRight();
    }
}
