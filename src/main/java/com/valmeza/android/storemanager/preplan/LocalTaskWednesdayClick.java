/*
 * Debounced click handler that passes a Wednesday tap on the local-task schedule tab to the
 * fragment's onWednesdayClick. DebouncingOnClickListener drops rapid repeat taps before doClick
 * runs.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocalTaskWednesdayClick extends DebouncingOnClickListener {
  final RSMLocalTaskScheduleTabFragment$$ViewBinder binder;
  final RSMLocalTaskScheduleTabFragment fragment;

  LocalTaskWednesdayClick(RSMLocalTaskScheduleTabFragment$$ViewBinder binder, RSMLocalTaskScheduleTabFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  public void doClick(View view) {
    this.fragment.onWednesdayClick();
  }
}
