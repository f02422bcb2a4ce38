/*
 * Sends a debounced tap on the calendar date button to the meal break report activity's
 * selectCalDate.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MealBreakCalDateClickListener extends DebouncingOnClickListener {
  final RSMMealBreakReportsActivity$$ViewBinder binder;
  final RSMMealBreakReportsActivity activity;

  MealBreakCalDateClickListener(RSMMealBreakReportsActivity$$ViewBinder binder,
      RSMMealBreakReportsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The view argument is ignored; selectCalDate works from the activity's own state.
   */
  @Override public void doClick(View view) {
    activity.selectCalDate();
  }
}
