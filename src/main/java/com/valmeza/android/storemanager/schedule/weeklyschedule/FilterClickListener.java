/*
 * Sends debounced clicks on the btn_filter button, wired by the phone fragment's binder, to the
 * fragment's onFilterClick handler.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterClickListener extends DebouncingOnClickListener {
  final RSMWeeklySchedulePhoneFragment$$ViewBinder binder;

  final RSMWeeklySchedulePhoneFragment fragment;

  FilterClickListener(RSMWeeklySchedulePhoneFragment$$ViewBinder binder,
      RSMWeeklySchedulePhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The clicked view is dropped, because onFilterClick takes no arguments.
   */
  @Override
  public void doClick(View p0) {
    fragment.onFilterClick();
  }
}
