/*
 * Debounced click handler that calls the fragment's onNextClick with no arguments. Rapid repeat
 * taps are absorbed by the debouncing base class before reaching the fragment.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleNextClickListener extends DebouncingOnClickListener {
  final RSMLocalTaskScheduleTabFragment$$ViewBinder binder;
  final RSMLocalTaskScheduleTabFragment fragment;

  ScheduleNextClickListener(
      RSMLocalTaskScheduleTabFragment$$ViewBinder binder,
      RSMLocalTaskScheduleTabFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onNextClick(
    );
  }
}
