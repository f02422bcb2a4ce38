/*
 * Forwards a debounced tap to the contract-info fragment's onClickUnit; taps repeated before the
 * ButterKnife base class re-enables clicking are ignored.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractUnitClickListener extends DebouncingOnClickListener {
  final RSMNewHireContractInfoFragment$$ViewBinder binder;
  
  final RSMNewHireContractInfoFragment target;
  
  ContractUnitClickListener(RSMNewHireContractInfoFragment$$ViewBinder binder, RSMNewHireContractInfoFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onClickUnit();
  }
}
