/*
 * Sends every check-state change of a compound button to the contract-info fragment's
 * setCheckGroupBy, with the button cast to RadioButton.
 */
package com.valmeza.android.storemanager.newhire;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class ContractGroupByCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final RSMNewHireContractInfoFragment$$ViewBinder binder;
  
  final RSMNewHireContractInfoFragment target;
  
  final ButterKnife.Finder finder;
  
  ContractGroupByCheckedListener(RSMNewHireContractInfoFragment$$ViewBinder binder, RSMNewHireContractInfoFragment target, ButterKnife.Finder finder) {
    this.binder = binder;
    this.target = target;
    this.finder = finder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // isChecked is not forwarded, so checking and unchecking lead to the same call; the string and
    // index arguments only describe the parameters if the cast fails.
    this.target.setCheckGroupBy(this.finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "setCheckGroupBy", 0));
  }
}
