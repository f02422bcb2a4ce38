/*
 * Sends debounced clicks on the btn_sch_options button, wired by the phone fragment's binder, to
 * the fragment's onSchDropDownClick handler.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchDropDownClickListener extends DebouncingOnClickListener {
  final RSMWeeklySchedulePhoneFragment$$ViewBinder binder;

  final RSMWeeklySchedulePhoneFragment fragment;

  SchDropDownClickListener(RSMWeeklySchedulePhoneFragment$$ViewBinder binder,
      RSMWeeklySchedulePhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The clicked view is dropped, because onSchDropDownClick takes no arguments.
   */
  @Override
  public void doClick(View p0) {
    fragment.onSchDropDownClick();
  }
}
