/*
 * Sends a tap on the end-date control of the alternate-location screen to the activity's
 * selectEndDate.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlternateLocationEndDateClickListener extends DebouncingOnClickListener {
  final RSMAlternateLocationUpdateActivity$$ViewBinder binder;

  final RSMAlternateLocationUpdateActivity activity;

  AlternateLocationEndDateClickListener(RSMAlternateLocationUpdateActivity$$ViewBinder binder, RSMAlternateLocationUpdateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Quick repeated taps pass through the debouncing base as one click, so selectEndDate runs once
   * per burst.
   */
  @Override
  public void doClick(View view) {
    this.activity.selectEndDate();
  }
}
