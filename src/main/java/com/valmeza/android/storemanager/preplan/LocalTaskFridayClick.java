/*
 * Debounced click handler that passes a Friday tap on the local-task schedule tab to the
 * fragment's onFridayClick. DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocalTaskFridayClick extends DebouncingOnClickListener {
  final RSMLocalTaskScheduleTabFragment$$ViewBinder binder;
  final RSMLocalTaskScheduleTabFragment fragment;

  LocalTaskFridayClick(RSMLocalTaskScheduleTabFragment$$ViewBinder binder, RSMLocalTaskScheduleTabFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  public void doClick(View view) {
    this.fragment.onFridayClick();
  }
}
