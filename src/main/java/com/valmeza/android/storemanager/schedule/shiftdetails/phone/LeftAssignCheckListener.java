/*
 * Checked-change listener from the split fragment's view binder that calls
 * onLeftAssignRadioBtnClick on every change. It fires for both checking and unchecking, and the
 * fragment is not told which.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.widget.CompoundButton;

class LeftAssignCheckListener implements CompoundButton.OnCheckedChangeListener {
  final RSMShiftDetailsSplitPhoneFragment$$ViewBinder binder;

  final RSMShiftDetailsSplitPhoneFragment fragment;

  LeftAssignCheckListener(RSMShiftDetailsSplitPhoneFragment$$ViewBinder viewBinder, RSMShiftDetailsSplitPhoneFragment rsmShiftDetailsSplitPhoneFragment) {
    binder=viewBinder;
    fragment=rsmShiftDetailsSplitPhoneFragment;
  }

  @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    fragment.onLeftAssignRadioBtnClick();
  }
}
