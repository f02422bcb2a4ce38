/*
 * Passes a bound radio button of the edit punch fragment to setCheckGroupBy whenever its check
 * state changes, whether it was checked or unchecked.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class EditPunchGroupByCheckListener implements CompoundButton.OnCheckedChangeListener {
  final RSMTimecardEditPunchFragment$$ViewBinder binder;
  
  final RSMTimecardEditPunchFragment target;
  
  final ButterKnife.Finder finder;
  
  EditPunchGroupByCheckListener(RSMTimecardEditPunchFragment$$ViewBinder binder, RSMTimecardEditPunchFragment target, ButterKnife.Finder finder) {
    this.binder = binder;
    this.target = target;
    this.finder = finder;
  }
  
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // castParam casts the CompoundButton to RadioButton; the method names and indices only build
    // the error message if the cast fails.
    this.target.setCheckGroupBy(this.finder.<RadioButton>castParam(buttonView, "onCheckedChanged", 0, "setCheckGroupBy", 0));
  }
}
