/*
 * Forwards a click on a navigation control to the schedule fragment.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleNavigationClickListener extends DebouncingOnClickListener {
  final RSMScheduleFragment$$ViewBinder binder;

  final RSMScheduleFragment fragment;

  ScheduleNavigationClickListener(RSMScheduleFragment$$ViewBinder binder, RSMScheduleFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Passes the clicked view along, so a single fragment handler can serve several navigation
   * controls; repeated taps are debounced first.
   */
  @Override public void doClick(View view) {
    fragment.onNavigationClick(view);
  }
}
