/*
 * Forwards every checked-state change of the bound button to the activity's
 * setStartTimeCheckGroupBy, for unchecking as well as checking, because isChecked is ignored.
 * Finder.castParam casts the button to RadioButton and names both methods in the error it raises
 * if the cast fails.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class EndTimeCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
  final RSMAddShiftTemplateActivity$$ViewBinder binder;
  
  final RSMAddShiftTemplateActivity target;
  
  final ButterKnife.Finder viewBindingFinder;
  
  EndTimeCheckedListener(RSMAddShiftTemplateActivity$$ViewBinder binder, RSMAddShiftTemplateActivity target, ButterKnife.Finder viewBindingFinder) {
    this.binder = binder;
    this.target = target;
    this.viewBindingFinder = viewBindingFinder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    this.target.setStartTimeCheckGroupBy((RadioButton)this.viewBindingFinder.castParam(button, "onCheckedChanged", 0, "setStartTimeCheckGroupBy", 0));
  }
}
