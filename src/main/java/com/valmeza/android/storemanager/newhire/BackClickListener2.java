/*
 * Routes a tap on its bound view to the contract-info fragment's onBackButtonClick, keeping the
 * binder and fragment it was built with in final fields.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener2 extends DebouncingOnClickListener {
  final RSMNewHireContractInfoFragment$$ViewBinder binder;
  final RSMNewHireContractInfoFragment fragment;

  BackClickListener2(RSMNewHireContractInfoFragment$$ViewBinder binder, RSMNewHireContractInfoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * ButterKnife's debouncing onClick calls this only while clicks are enabled, so a quick repeat
   * tap is ignored.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onBackButtonClick();
  }
}
