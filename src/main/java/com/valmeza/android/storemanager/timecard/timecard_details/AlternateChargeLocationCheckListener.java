/*
 * Handles a check change on a bound radio button of the special-pay edit fragment by switching to
 * the alternate charge location, then passing the button to setCheckSplPayLocationBy.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class AlternateChargeLocationCheckListener implements CompoundButton.OnCheckedChangeListener {
  final RSMSpecialPayDetailsEditFragment$$ViewBinder binder;
  
  final RSMSpecialPayDetailsEditFragment target;
  
  final ButterKnife.Finder finder;
  
  AlternateChargeLocationCheckListener(RSMSpecialPayDetailsEditFragment$$ViewBinder binder, RSMSpecialPayDetailsEditFragment target, ButterKnife.Finder finder) {
    this.binder = binder;
    this.target = target;
    this.finder = finder;
  }
  
  /**
   * isChecked is ignored, so both calls run on checking and unchecking alike; the order puts the
   * alternate location in place before the button is recorded.
   */
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    this.target.setAlternateChargeLocationForAddSpecailPay();
    // castParam casts the CompoundButton to RadioButton; the name and index arguments only appear
    // in the error raised on a failed cast.
    this.target.setCheckSplPayLocationBy(this.finder.<RadioButton>castParam(buttonView, "onCheckedChanged", 0, "setCheckSplPayLocationBy", 0));
  }
}
