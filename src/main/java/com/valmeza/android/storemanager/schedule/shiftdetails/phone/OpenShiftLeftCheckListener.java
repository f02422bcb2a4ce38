package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.widget.CompoundButton;

/**
 * Fires on every checked-state change, both check and uncheck, and calls the split fragment's
 * onCreateOpenShiftClickLeft. The new state is not passed on, so the fragment has to read the
 * button itself if it needs it.
 */
class OpenShiftLeftCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RSMShiftDetailsSplitPhoneFragment$$ViewBinder binder;
    final RSMShiftDetailsSplitPhoneFragment splitFragment;

    OpenShiftLeftCheckListener(RSMShiftDetailsSplitPhoneFragment$$ViewBinder viewBinder, RSMShiftDetailsSplitPhoneFragment fragment) {
        binder = viewBinder;
        splitFragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        splitFragment.onCreateOpenShiftClickLeft();
    }
}
