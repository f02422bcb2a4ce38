/*
 * Sends a debounced back-button click to the meal break report activity's onBackBtnClick.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debouncing base class drops rapid repeat clicks, so a double tap triggers the back handler
 * once.
 */
class MealBreakBackClickListener extends DebouncingOnClickListener {
  final RSMMealBreakReportsActivity$$ViewBinder binder;
  final RSMMealBreakReportsActivity activity;

  MealBreakBackClickListener(RSMMealBreakReportsActivity$$ViewBinder binder,
      RSMMealBreakReportsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onBackBtnClick();
  }
}
