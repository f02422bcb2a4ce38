/*
 * Sends debounced clicks to onAlertsClick on the RSMWeeklyScheduleFragment it was built with, one
 * call per click that gets through.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlertsClickListener extends DebouncingOnClickListener {
  final RSMWeeklyScheduleFragment$$ViewBinder binder;

  final RSMWeeklyScheduleFragment fragment;

  AlertsClickListener(RSMWeeklyScheduleFragment$$ViewBinder binder,
      RSMWeeklyScheduleFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The clicked view is dropped, because onAlertsClick takes no arguments.
   */
  @Override
  public void doClick(View p0) {
    fragment.onAlertsClick();
  }
}
