/*
 * Turns a click on the calendar-date control into a call to selectCalDate on the workload
 * fragment, discarding the clicked view.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCalDateClickListener extends DebouncingOnClickListener {
  final RSMWorkloadFragment$$ViewBinder binder;
  final RSMWorkloadFragment fragment;

  SelectCalDateClickListener(RSMWorkloadFragment$$ViewBinder binder,
      RSMWorkloadFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Reached only through doClick, so overlapping taps open the date selection once rather than
    // repeatedly.
    this.fragment.selectCalDate();
  }
}
