/*
 * Passes a debounced click on the bound view to the OnSmsClick handler of
 * RSMAssociateSchFragmentPhone, after the base listener has dropped quick repeat taps.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmsClickListener extends DebouncingOnClickListener {
  final RSMAssociateSchFragmentPhone$$ViewBinder binder;
  final RSMAssociateSchFragmentPhone phone;

  SmsClickListener(final RSMAssociateSchFragmentPhone$$ViewBinder binder, final RSMAssociateSchFragmentPhone phone) {
    this.binder = binder;
    this.phone = phone;
  }

  @Override
  public void doClick(final View view) {
    this.phone.OnSmsClick();
  }
}
