/*
 * Closes the schedule tab activity when its close view is clicked.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleTabCloseClickListener extends DebouncingOnClickListener {
  final RSMScheduleTabActivity$$ViewBinder binder;

  final RSMScheduleTabActivity activity;

  ScheduleTabCloseClickListener(RSMScheduleTabActivity$$ViewBinder binder, RSMScheduleTabActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Debounced by the base class, so several fast taps on close produce a single onCloseBtnClick
   * call.
   */
  @Override public void doClick(View view) {
    activity.onCloseBtnClick();
  }
}
