/*
 * Forwards a debounced tap to the contract-info fragment's onNextButtonClick; taps repeated before
 * the ButterKnife base class re-enables clicking are ignored.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractNextClickListener extends DebouncingOnClickListener {
  final RSMNewHireContractInfoFragment$$ViewBinder binder;
  
  final RSMNewHireContractInfoFragment target;
  
  ContractNextClickListener(RSMNewHireContractInfoFragment$$ViewBinder binder, RSMNewHireContractInfoFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onNextButtonClick();
  }
}
