/*
 * Debounced click listener wired by the associate details view binder. Each accepted tap calls the
 * activity's selectCalDate; the clicked view itself is not passed on.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalendarDateClickListener extends DebouncingOnClickListener {
  final RSMTimecardAssociateDetailsActivity$$ViewBinder binder;
  final RSMTimecardAssociateDetailsActivity activity;

  CalendarDateClickListener(RSMTimecardAssociateDetailsActivity$$ViewBinder binder, RSMTimecardAssociateDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.selectCalDate();
  }
}
