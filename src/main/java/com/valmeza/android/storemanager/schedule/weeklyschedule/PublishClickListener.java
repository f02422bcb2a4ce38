/*
 * Forwards clicks on the publish button to the phone weekly schedule fragment; onPublishBtnClick
 * takes no arguments, so the clicked view is dropped, and the debouncing superclass filters
 * repeated taps.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishClickListener extends DebouncingOnClickListener {
  final RSMWeeklySchedulePhoneFragment$$ViewBinder binder;
  final RSMWeeklySchedulePhoneFragment fragment;

  PublishClickListener(RSMWeeklySchedulePhoneFragment$$ViewBinder finder, RSMWeeklySchedulePhoneFragment fragment) {
    this.binder = finder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onPublishBtnClick();
  }
}
