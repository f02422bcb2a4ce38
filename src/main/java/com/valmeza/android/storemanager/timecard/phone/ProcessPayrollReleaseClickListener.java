/*
 * Forwards a click in RSMProcesspayrollPhoneMainFragment to its onReleaseClick(), without passing
 * the view. As a ButterKnife DebouncingOnClickListener, it handles the click in doClick, and quick
 * repeat clicks are ignored.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProcessPayrollReleaseClickListener
    extends DebouncingOnClickListener {
  final RSMProcesspayrollPhoneMainFragment$$ViewBinder binder;
  final RSMProcesspayrollPhoneMainFragment fragment;

  ProcessPayrollReleaseClickListener(
      RSMProcesspayrollPhoneMainFragment$$ViewBinder binder, RSMProcesspayrollPhoneMainFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onReleaseClick();
  }
}
