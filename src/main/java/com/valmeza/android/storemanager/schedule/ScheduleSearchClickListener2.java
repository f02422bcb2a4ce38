/*
 * Hands a click on its view to the schedule fragment's search handler.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleSearchClickListener2 extends DebouncingOnClickListener {
  final RSMScheduleFragment$$ViewBinder binder;

  final RSMScheduleFragment fragment;

  ScheduleSearchClickListener2(RSMScheduleFragment$$ViewBinder binder, RSMScheduleFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Clicks arriving before the base class re-enables itself on the next posted task are dropped
   * and never reach onSearchClick.
   */
  @Override public void doClick(View view) {
    fragment.onSearchClick();
  }
}
