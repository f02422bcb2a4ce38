/*
 * Sends a debounced tap on the schedule drop-down control to the meal break report activity's
 * onSchDropDownClick.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MealBreakSchDropDownClickListener extends DebouncingOnClickListener {
  final RSMMealBreakReportsActivity$$ViewBinder binder;
  final RSMMealBreakReportsActivity activity;

  MealBreakSchDropDownClickListener(RSMMealBreakReportsActivity$$ViewBinder binder,
      RSMMealBreakReportsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The view argument is ignored; the activity opens or handles its drop-down from its own state.
   */
  @Override public void doClick(View view) {
    activity.onSchDropDownClick();
  }
}
