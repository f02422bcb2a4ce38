/*
 * A second click route that, like ScheduleDetailsClickListener, sends a debounced click to
 * onScheduleDetailsClicked of RSMAssociateOperationsActivity, so either bound view triggers the
 * same handler. The base class filters out rapid repeats.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleDetailsAltClickListener extends DebouncingOnClickListener {
  final RSMAssociateOperationsActivity$$ViewBinder binder;
  final RSMAssociateOperationsActivity activity;

  ScheduleDetailsAltClickListener(final RSMAssociateOperationsActivity$$ViewBinder binder,
                                  final RSMAssociateOperationsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    this.activity.onScheduleDetailsClicked();
  }
}
