/*
 * Debounced click handler that calls the fragment's onDeleteButtonClick with no arguments. The
 * tapped view is ignored, so the fragment works out what to delete from its own state.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleDeleteClickListener extends DebouncingOnClickListener {
  final RSMLocalTaskScheduleTabFragment$$ViewBinder binder;
  final RSMLocalTaskScheduleTabFragment fragment;

  ScheduleDeleteClickListener(
      RSMLocalTaskScheduleTabFragment$$ViewBinder binder,
      RSMLocalTaskScheduleTabFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onDeleteButtonClick(
    );
  }
}
