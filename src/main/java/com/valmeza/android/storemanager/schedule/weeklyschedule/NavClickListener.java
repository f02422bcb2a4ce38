/*
 * Sends debounced clicks on the ib_nav_lines button, wired by the phone fragment's binder, to the
 * fragment's onNavClicked handler.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavClickListener extends DebouncingOnClickListener {
  final RSMWeeklySchedulePhoneFragment$$ViewBinder binder;

  final RSMWeeklySchedulePhoneFragment fragment;

  NavClickListener(RSMWeeklySchedulePhoneFragment$$ViewBinder binder,
      RSMWeeklySchedulePhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Passes the clicked view through unchanged, so the handler receives the nav button itself.
   */
  @Override
  public void doClick(View p0) {
    fragment.onNavClicked(p0);
  }
}
