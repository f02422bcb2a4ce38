/*
 * Routes a click on the publish control to the schedule fragment's publish handler.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchedulePublishClickListener extends DebouncingOnClickListener {
  final RSMScheduleFragment$$ViewBinder binder;

  final RSMScheduleFragment fragment;

  SchedulePublishClickListener(RSMScheduleFragment$$ViewBinder binder, RSMScheduleFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Because of debouncing, a quick double tap reaches the publish handler only once instead of
   * twice.
   */
  @Override public void doClick(View view) {
    fragment.onPublishBtnClick();
  }
}
