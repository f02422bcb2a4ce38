/*
 * Forwards clicks on the cancel-search view to the phone weekly schedule fragment's
 * onCancelSearchClick, handing over the clicked view; the debouncing superclass keeps a rapid
 * double tap from reaching doClick twice.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelSearchClickListener extends DebouncingOnClickListener {
  final RSMWeeklySchedulePhoneFragment$$ViewBinder binder;
  final RSMWeeklySchedulePhoneFragment fragment;

  CancelSearchClickListener(RSMWeeklySchedulePhoneFragment$$ViewBinder finder, RSMWeeklySchedulePhoneFragment fragment) {
    this.binder = finder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onCancelSearchClick(view);
  }
}
