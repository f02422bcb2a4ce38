/*
 * Forwards a debounced tap to the contract-info fragment's selectEndDate; the ButterKnife base
 * class ignores repeat taps that come before it re-enables clicks.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractEndDateClickListener extends DebouncingOnClickListener {
  final RSMNewHireContractInfoFragment$$ViewBinder binder;
  
  final RSMNewHireContractInfoFragment target;
  
  ContractEndDateClickListener(RSMNewHireContractInfoFragment$$ViewBinder binder, RSMNewHireContractInfoFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.selectEndDate();
  }
}
