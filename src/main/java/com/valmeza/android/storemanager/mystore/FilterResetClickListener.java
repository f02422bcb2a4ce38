/*
 * Forwards a tap on the filter screen's reset control to
 * RSMScheduleAlertsFilterActivity.onResetClick, while ButterKnife's DebouncingOnClickListener
 * suppresses repeated clicks that arrive in quick succession.
 */
package com.valmeza.android.storemanager.mystore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterResetClickListener extends DebouncingOnClickListener {
  final RSMScheduleAlertsFilterActivity$$ViewBinder binder;

  final RSMScheduleAlertsFilterActivity activity;

  FilterResetClickListener(RSMScheduleAlertsFilterActivity$$ViewBinder binder,
      RSMScheduleAlertsFilterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Runs only after the debounce admits the click, so a rapid double tap resets once.
   */
  @Override
  public void doClick(View view) {
    this.activity.onResetClick();
  }
}
