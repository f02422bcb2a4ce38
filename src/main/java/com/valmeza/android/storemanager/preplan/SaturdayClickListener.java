/*
 * Calls onSaturdayClick on the stored RSMLocalTaskScheduleTabFragment when the view is clicked;
 * DebouncingOnClickListener invokes doClick and drops clicks that arrive too close together.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaturdayClickListener extends DebouncingOnClickListener {
  final RSMLocalTaskScheduleTabFragment$$ViewBinder binder;

  final RSMLocalTaskScheduleTabFragment fragment;

  SaturdayClickListener(RSMLocalTaskScheduleTabFragment$$ViewBinder binder,
      RSMLocalTaskScheduleTabFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onSaturdayClick();
  }
}
