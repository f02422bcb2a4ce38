/*
 * Sends a debounced click to onScheduleDetailsClicked of RSMAssociateOperationsActivity, the same
 * handler that ScheduleDetailsAltClickListener calls; the base class filters out quick repeated
 * taps.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleDetailsClickListener extends DebouncingOnClickListener {
  final RSMAssociateOperationsActivity$$ViewBinder binder;
  final RSMAssociateOperationsActivity activity;

  ScheduleDetailsClickListener(final RSMAssociateOperationsActivity$$ViewBinder binder, final RSMAssociateOperationsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    this.activity.onScheduleDetailsClicked();
  }
}
