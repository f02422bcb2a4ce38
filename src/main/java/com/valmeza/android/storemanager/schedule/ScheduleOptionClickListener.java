/*
 * Opens the schedule fragment's options on a click of its view.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleOptionClickListener extends DebouncingOnClickListener {
  final RSMScheduleFragment$$ViewBinder binder;

  final RSMScheduleFragment fragment;

  ScheduleOptionClickListener(RSMScheduleFragment$$ViewBinder binder, RSMScheduleFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Called only for clicks that the shared debounce flag in DebouncingOnClickListener accepts, so
   * a burst of taps gives one call.
   */
  @Override public void doClick(View view) {
    fragment.onOptionBtnClick();
  }
}
