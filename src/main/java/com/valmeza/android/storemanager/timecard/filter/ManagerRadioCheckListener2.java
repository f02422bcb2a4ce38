/*
 * Hands every checked-state change of its radio button to onButtonCheck on the manager summary
 * filter popup, with the button as the argument.
 */
package com.valmeza.android.storemanager.timecard.filter;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class ManagerRadioCheckListener2 implements CompoundButton.OnCheckedChangeListener {
  final RSMTimecardManagerSummaryFilterPopup$$ViewBinder binder;
  final ButterKnife.Finder finder;
  final RSMTimecardManagerSummaryFilterPopup target;

  ManagerRadioCheckListener2(RSMTimecardManagerSummaryFilterPopup$$ViewBinder binder, RSMTimecardManagerSummaryFilterPopup target, ButterKnife.Finder finder) {
    this.binder = binder;
    this.target = target;
    this.finder = finder;
  }

  @Override // android.widget.CompoundButton.OnCheckedChangeListener
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // Runs when the button is checked and when it is unchecked, dropping isChecked; castParam
    // turns the CompoundButton into a RadioButton and reports these method names on a bad cast.
    this.target.onButtonCheck((RadioButton) this.finder.castParam(compoundButton, "onCheckedChanged", 0, "onButtonCheck", 0));
  }
}
