/*
 * Debounced click listener that advances the associate details activity by calling onNextDayClick.
 * Quick repeated taps before the debounce resets count as one.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextDayClickListener extends DebouncingOnClickListener {
  final RSMTimecardAssociateDetailsActivity$$ViewBinder binder;
  final RSMTimecardAssociateDetailsActivity activity;

  NextDayClickListener(RSMTimecardAssociateDetailsActivity$$ViewBinder binder, RSMTimecardAssociateDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onNextDayClick();
  }
}
