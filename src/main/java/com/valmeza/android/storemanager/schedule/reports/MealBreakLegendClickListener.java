/*
 * Sends a debounced legend click to the meal break report activity's onLegendClick.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MealBreakLegendClickListener extends DebouncingOnClickListener {
  final RSMMealBreakReportsActivity$$ViewBinder binder;
  final RSMMealBreakReportsActivity activity;

  MealBreakLegendClickListener(RSMMealBreakReportsActivity$$ViewBinder binder,
      RSMMealBreakReportsActivity activity) {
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
