/*
 * Forwards a click in RSMProcesspayrollPhoneMainFragment to its onSearchClick(view), passing the
 * clicked view. As a ButterKnife DebouncingOnClickListener, it handles the click in doClick and
 * drops quick repeat clicks.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProcessPayrollSearchClickListener
    extends DebouncingOnClickListener {
  final RSMProcesspayrollPhoneMainFragment$$ViewBinder binder;
  final RSMProcesspayrollPhoneMainFragment fragment;

  ProcessPayrollSearchClickListener(
      RSMProcesspayrollPhoneMainFragment$$ViewBinder binder, RSMProcesspayrollPhoneMainFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onSearchClick(view);
  }
}
