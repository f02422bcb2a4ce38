package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on any of the seven day cells to the shared onViewClicked, which
 * receives the clicked view.
 */
class Day1ClickListener extends DebouncingOnClickListener {
  final RSMWeeklySchedulePhoneFragment$$ViewBinder binder;

  final RSMWeeklySchedulePhoneFragment fragment;

  Day1ClickListener(RSMWeeklySchedulePhoneFragment$$ViewBinder binder,
      RSMWeeklySchedulePhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
