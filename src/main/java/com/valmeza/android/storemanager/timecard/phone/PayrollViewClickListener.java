/*
 * Relays a click on its view to the payroll main fragment's onViewClicked with no arguments, once
 * the Butter Knife base class has filtered out rapid repeat clicks.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class PayrollViewClickListener extends DebouncingOnClickListener {
  final RSMProcesspayrollPhoneMainFragment$$ViewBinder binder;
  final RSMProcesspayrollPhoneMainFragment fragment;

  PayrollViewClickListener(RSMProcesspayrollPhoneMainFragment$$ViewBinder binder,
                                   RSMProcesspayrollPhoneMainFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
