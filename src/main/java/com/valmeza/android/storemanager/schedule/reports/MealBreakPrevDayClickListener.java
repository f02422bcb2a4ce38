/*
 * Sends a debounced tap on the previous-day control to the meal break report activity's
 * onPrevDayClick.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MealBreakPrevDayClickListener extends DebouncingOnClickListener {
  final RSMMealBreakReportsActivity$$ViewBinder binder;
  final RSMMealBreakReportsActivity activity;

  MealBreakPrevDayClickListener(RSMMealBreakReportsActivity$$ViewBinder binder,
      RSMMealBreakReportsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Rapid repeat taps are dropped by the debouncing base class, so one burst moves back one day.
   */
  @Override public void doClick(View view) {
    activity.onPrevDayClick();
  }
}
