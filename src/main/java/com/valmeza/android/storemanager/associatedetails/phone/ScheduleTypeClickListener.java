/*
 * Passes a debounced click on the bound view to the OnScheduleTypeClicked handler of
 * RSMAssociateSchFragmentPhone; the base listener ignores rapid repeat clicks.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleTypeClickListener extends DebouncingOnClickListener {
  final RSMAssociateSchFragmentPhone$$ViewBinder binder;
  final RSMAssociateSchFragmentPhone phone;

  ScheduleTypeClickListener(final RSMAssociateSchFragmentPhone$$ViewBinder binder, final RSMAssociateSchFragmentPhone phone) {
    this.binder = binder;
    this.phone = phone;
  }

  @Override
  public void doClick(final View view) {
    this.phone.OnScheduleTypeClicked();
  }
}
