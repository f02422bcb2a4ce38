/*
 * Sends a debounced tap on the next-day control to the meal break report activity's
 * onNextDayClick.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MealBreakNextDayClickListener extends DebouncingOnClickListener {
  final RSMMealBreakReportsActivity$$ViewBinder binder;
  final RSMMealBreakReportsActivity activity;

  MealBreakNextDayClickListener(RSMMealBreakReportsActivity$$ViewBinder binder,
      RSMMealBreakReportsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Rapid repeat taps are dropped by the debouncing base class, so one burst advances the day
   * once.
   */
  @Override public void doClick(View view) {
    activity.onNextDayClick();
  }
}
