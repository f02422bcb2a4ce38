/*
 * Forwards a debounced click on the bound view to the OnPrintClick handler of
 * RSMAssociateSchFragmentPhone; the base class drops taps made in quick succession.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrintClickListener extends DebouncingOnClickListener {
  final RSMAssociateSchFragmentPhone$$ViewBinder binder;
  final RSMAssociateSchFragmentPhone phone;

  PrintClickListener(final RSMAssociateSchFragmentPhone$$ViewBinder binder, final RSMAssociateSchFragmentPhone phone) {
    this.binder = binder;
    this.phone = phone;
  }

  @Override
  public void doClick(final View view) {
    this.phone.OnPrintClick();
  }
}
