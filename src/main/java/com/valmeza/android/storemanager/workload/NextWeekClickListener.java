/*
 * Turns a click on the next-week control into a call to onNextWeekClick on the workload fragment.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextWeekClickListener extends DebouncingOnClickListener {
  final RSMWorkloadFragment$$ViewBinder binder;
  final RSMWorkloadFragment fragment;

  NextWeekClickListener(RSMWorkloadFragment$$ViewBinder binder, RSMWorkloadFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Routed through doClick, so a quick double tap advances only one week instead of two.
    this.fragment.onNextWeekClick();
  }
}
