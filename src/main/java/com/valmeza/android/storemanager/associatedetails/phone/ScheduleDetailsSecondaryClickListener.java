/*
 * Forwards a click on its view to the associate details activity's onScheduleDetailsClicked; the
 * binder passed in is stored alongside the activity.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleDetailsSecondaryClickListener extends DebouncingOnClickListener {
  final RSMAssociateDetailsActivityPhone$$ViewBinder binder;

  final RSMAssociateDetailsActivityPhone activity;

  ScheduleDetailsSecondaryClickListener(RSMAssociateDetailsActivityPhone$$ViewBinder binder,
      RSMAssociateDetailsActivityPhone activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * ScheduleDetailsClickListener2 calls the same method, so both views run one action, and
   * debouncing turns a quick double tap into one call here.
   */
  @Override
  public void doClick(View view) {
    activity.onScheduleDetailsClicked();
  }
}
