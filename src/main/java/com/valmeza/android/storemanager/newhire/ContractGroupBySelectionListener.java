/*
 * Passes each checked-state change to the contract-info fragment's setCheckGroupBy, with the
 * changed button cast to RadioButton.
 */
package com.valmeza.android.storemanager.newhire;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class ContractGroupBySelectionListener implements CompoundButton.OnCheckedChangeListener {
  final RSMNewHireContractInfoFragment$$ViewBinder binder;
  
  final RSMNewHireContractInfoFragment target;
  
  final ButterKnife.Finder finder;
  
  ContractGroupBySelectionListener(RSMNewHireContractInfoFragment$$ViewBinder binder, RSMNewHireContractInfoFragment target, ButterKnife.Finder finder) {
    this.binder = binder;
    this.target = target;
    this.finder = finder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Checking and unchecking produce the same call because only the button is forwarded; the
    // names and indexes only label the parameters when ButterKnife reports a failed cast.
    this.target.setCheckGroupBy(this.finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "setCheckGroupBy", 0));
  }
}
