/*
 * Sends a debounced legend click to the alerts report activity's onLegendClick.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlertsLegendClickListener extends DebouncingOnClickListener {
  final RSMAlertsReportsActivity$$ViewBinder binder;
  final RSMAlertsReportsActivity activity;

  AlertsLegendClickListener(RSMAlertsReportsActivity$$ViewBinder binder,
      RSMAlertsReportsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The clicked view is not passed on; the activity decides what the legend shows.
   */
  @Override public void doClick(View view) {
    activity.onLegendClick();
  }
}
