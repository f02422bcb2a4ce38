/*
 * Forwards a tap on the filter screen's clear control to
 * RSMScheduleAlertsFilterActivity.onClearClick, with ButterKnife's DebouncingOnClickListener
 * suppressing clicks that arrive in quick succession.
 */
package com.valmeza.android.storemanager.mystore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterClearClickListener extends DebouncingOnClickListener {
  /**
   * The binder is stored beside the activity, but only the activity is called on a click.
   */
  final RSMScheduleAlertsFilterActivity$$ViewBinder binder;

  final RSMScheduleAlertsFilterActivity activity;

  FilterClearClickListener(RSMScheduleAlertsFilterActivity$$ViewBinder binder,
      RSMScheduleAlertsFilterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClearClick();
  }
}
