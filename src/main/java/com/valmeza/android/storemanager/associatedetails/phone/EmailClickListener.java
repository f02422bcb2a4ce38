/*
 * Forwards a debounced click on the bound view to the OnEmailClick handler of
 * RSMAssociateSchFragmentPhone, after the base listener has filtered out rapid repeat taps.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmailClickListener extends DebouncingOnClickListener {
  final RSMAssociateSchFragmentPhone$$ViewBinder binder;
  final RSMAssociateSchFragmentPhone phone;

  EmailClickListener(final RSMAssociateSchFragmentPhone$$ViewBinder binder, final RSMAssociateSchFragmentPhone phone) {
    this.binder = binder;
    this.phone = phone;
  }

  @Override
  public void doClick(final View view) {
    this.phone.OnEmailClick();
  }
}
