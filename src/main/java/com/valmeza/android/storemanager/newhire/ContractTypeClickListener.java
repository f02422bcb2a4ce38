/*
 * Routes a debounced tap to the fragment's onContractTypeClick; unlike the back, job code, save
 * and security listeners, it passes the tapped view along.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractTypeClickListener extends DebouncingOnClickListener {
  final RSMNewHireContractInfoFragment$$ViewBinder binder;
  final RSMNewHireContractInfoFragment fragment;

  ContractTypeClickListener(RSMNewHireContractInfoFragment$$ViewBinder binder, RSMNewHireContractInfoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The view handed in is whichever bound view received the tap, and it goes to the fragment
   * unchanged.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onContractTypeClick(view);
  }
}
