/*
 * Debounced click listener that sends taps on the associate details screen's back control to the
 * activity's onBackClick. Clicks arriving before the debounce reset are ignored.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final RSMTimecardAssociateDetailsActivity$$ViewBinder binder;
  final RSMTimecardAssociateDetailsActivity activity;

  BackClickListener(RSMTimecardAssociateDetailsActivity$$ViewBinder binder, RSMTimecardAssociateDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onBackClick();
  }
}
