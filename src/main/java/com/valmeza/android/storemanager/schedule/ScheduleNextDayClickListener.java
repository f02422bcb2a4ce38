/*
 * Moves the schedule fragment forward a day when its view is clicked.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleNextDayClickListener extends DebouncingOnClickListener {
  final RSMScheduleFragment$$ViewBinder binder;

  final RSMScheduleFragment fragment;

  ScheduleNextDayClickListener(RSMScheduleFragment$$ViewBinder binder, RSMScheduleFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The debouncing base class lets only the first of several rapid taps through, so one quick
   * double tap advances once.
   */
  @Override public void doClick(View view) {
    fragment.onNextDayClick();
  }
}
