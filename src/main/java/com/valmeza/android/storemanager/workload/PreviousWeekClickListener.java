/*
 * Relays a click on the previous-week control to onPreviousWeekClick on the workload fragment,
 * ignoring the clicked view.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviousWeekClickListener extends DebouncingOnClickListener {
  final RSMWorkloadFragment$$ViewBinder binder;
  final RSMWorkloadFragment fragment;

  PreviousWeekClickListener(RSMWorkloadFragment$$ViewBinder binder,
      RSMWorkloadFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Called via doClick, so rapid repeated taps step back one week per debounced click rather
    // than per raw touch.
    this.fragment.onPreviousWeekClick();
  }
}
