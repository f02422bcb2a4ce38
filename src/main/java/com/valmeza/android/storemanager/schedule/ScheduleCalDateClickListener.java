/*
 * Sends a click on its view to the schedule fragment's calendar date selection.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleCalDateClickListener extends DebouncingOnClickListener {
  final RSMScheduleFragment$$ViewBinder binder;

  final RSMScheduleFragment fragment;

  ScheduleCalDateClickListener(RSMScheduleFragment$$ViewBinder binder, RSMScheduleFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * DebouncingOnClickListener calls this only when no other debounced click was accepted before
   * its posted re-enable task ran.
   */
  @Override public void doClick(View view) {
    fragment.selectCalDate();
  }
}
