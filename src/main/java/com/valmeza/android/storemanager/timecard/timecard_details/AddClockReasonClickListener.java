/*
 * Relays a debounced click to RSMTimecardAddActionsActivity.selectAddClockReason. The clicked view
 * is passed on unchanged, so the activity can tell which view was tapped.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddClockReasonClickListener extends DebouncingOnClickListener {
  final RSMTimecardAddActionsActivity$$ViewBinder binder;
  final RSMTimecardAddActionsActivity activity;

  AddClockReasonClickListener(RSMTimecardAddActionsActivity$$ViewBinder binder, RSMTimecardAddActionsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Repeated taps arriving before the debounce resets never reach this call.
    this.activity.selectAddClockReason(view);
  }
}
