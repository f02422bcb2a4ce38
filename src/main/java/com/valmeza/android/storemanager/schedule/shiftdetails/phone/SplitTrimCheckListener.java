/*
 * Calls the split fragment's onTrimShiftLeftClick whenever the bound compound button changes
 * state. The button and its new checked value are ignored, so checking and unchecking both trigger
 * the same call.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.widget.CompoundButton;

class SplitTrimCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RSMShiftDetailsSplitPhoneFragment$$ViewBinder viewBinder;
    final RSMShiftDetailsSplitPhoneFragment fragment;

    SplitTrimCheckListener(RSMShiftDetailsSplitPhoneFragment$$ViewBinder rsmShiftDetailsSplitPhoneFragment$$ViewBinder, RSMShiftDetailsSplitPhoneFragment rsmShiftDetailsSplitPhoneFragment) {
        this.viewBinder = rsmShiftDetailsSplitPhoneFragment$$ViewBinder;
        fragment = rsmShiftDetailsSplitPhoneFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton p0, boolean p1) {
        fragment.onTrimShiftLeftClick();
    }
}
