/*
 * Handles a check change on a bound radio button of the add-actions activity by resetting the
 * add-shift location to its default, then passing the button to setCheckShiftLocation.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class AddShiftLocationCheckListener implements CompoundButton.OnCheckedChangeListener {
  final RSMTimecardAddActionsActivity$$ViewBinder binder;
  
  final RSMTimecardAddActionsActivity target;
  
  final ButterKnife.Finder finder;
  
  AddShiftLocationCheckListener(RSMTimecardAddActionsActivity$$ViewBinder binder, RSMTimecardAddActionsActivity target, ButterKnife.Finder finder) {
    this.binder = binder;
    this.target = target;
    this.finder = finder;
  }
  
  /**
   * isChecked is ignored, so both calls run when a button is checked and also when it is
   * unchecked.
   */
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    this.target.setDefaultLocationForAddShift();
    // castParam casts the CompoundButton to RadioButton; the method names and indices only build
    // the error message if the cast fails.
    this.target.setCheckShiftLocation(this.finder.<RadioButton>castParam(buttonView, "onCheckedChanged", 0, "setCheckShiftLocation", 0));
  }
}
