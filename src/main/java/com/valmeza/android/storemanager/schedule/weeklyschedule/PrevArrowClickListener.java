/*
 * Sends debounced clicks on the btn_prev button, wired by the phone fragment's binder, to the
 * fragment's onPrevArrowClick handler.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrevArrowClickListener extends DebouncingOnClickListener {
  final RSMWeeklySchedulePhoneFragment$$ViewBinder binder;

  final RSMWeeklySchedulePhoneFragment fragment;

  PrevArrowClickListener(RSMWeeklySchedulePhoneFragment$$ViewBinder binder,
      RSMWeeklySchedulePhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The clicked view is dropped, because the handler takes no arguments.
   */
  @Override
  public void doClick(View p0) {
    fragment.onPrevArrowClick();
  }
}
