/*
 * Sends debounced clicks on the btn_cal_date button, wired by the phone fragment's binder, to the
 * fragment's onCalButtonClicked handler.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalButtonClickListener extends DebouncingOnClickListener {
  final RSMWeeklySchedulePhoneFragment$$ViewBinder binder;

  final RSMWeeklySchedulePhoneFragment fragment;

  CalButtonClickListener(RSMWeeklySchedulePhoneFragment$$ViewBinder binder,
      RSMWeeklySchedulePhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The clicked view is not passed on, because the handler takes no arguments.
   */
  @Override
  public void doClick(View p0) {
    fragment.onCalButtonClicked();
  }
}
