/*
 * Sends debounced clicks on the add-shift button that the phone fragment's binder wires up to the
 * fragment's onAddShiftClicked handler.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddShiftClickListener extends DebouncingOnClickListener {
  final RSMWeeklySchedulePhoneFragment$$ViewBinder binder;

  final RSMWeeklySchedulePhoneFragment fragment;

  AddShiftClickListener(RSMWeeklySchedulePhoneFragment$$ViewBinder binder,
      RSMWeeklySchedulePhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Runs only when Butter Knife's debounce gate lets the click through, and passes the clicked
   * view on unchanged.
   */
  @Override
  public void doClick(View p0) {
    fragment.onAddShiftClicked(p0);
  }
}
