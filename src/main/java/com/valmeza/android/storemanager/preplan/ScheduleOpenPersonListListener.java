/*
 * Debounced click handler that calls the fragment's openPersonList with no arguments. The clicked
 * view is not forwarded, so every bound view opens the same list.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleOpenPersonListListener extends DebouncingOnClickListener {
  final RSMLocalTaskScheduleTabFragment$$ViewBinder binder;
  final RSMLocalTaskScheduleTabFragment fragment;

  ScheduleOpenPersonListListener(
      RSMLocalTaskScheduleTabFragment$$ViewBinder binder,
      RSMLocalTaskScheduleTabFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openPersonList(
    );
  }
}
