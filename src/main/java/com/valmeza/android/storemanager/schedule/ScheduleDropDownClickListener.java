/*
 * Turns a click on the schedule drop-down control into a call to the fragment's drop-down handler.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleDropDownClickListener extends DebouncingOnClickListener {
  final RSMScheduleFragment$$ViewBinder binder;

  final RSMScheduleFragment fragment;

  ScheduleDropDownClickListener(RSMScheduleFragment$$ViewBinder binder, RSMScheduleFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Runs through the debouncing base class, so two taps in the same frame open the drop-down once.
   */
  @Override public void doClick(View view) {
    fragment.onSchDropDownClick();
  }
}
