/*
 * Sends a debounced back-button click to the alerts report activity's onBackBtnClick.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debouncing base class drops rapid repeat clicks before doClick runs, so a double tap
 * triggers the back handler once.
 */
class AlertsBackClickListener extends DebouncingOnClickListener {
  final RSMAlertsReportsActivity$$ViewBinder binder;
  final RSMAlertsReportsActivity activity;

  AlertsBackClickListener(RSMAlertsReportsActivity$$ViewBinder binder,
      RSMAlertsReportsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onBackBtnClick();
  }
}
