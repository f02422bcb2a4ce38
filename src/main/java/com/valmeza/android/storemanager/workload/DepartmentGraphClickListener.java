/*
 * Routes clicks on the department graph control to onDepartmentGraphClick of the workload
 * fragment, ignoring which view was clicked.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DepartmentGraphClickListener extends DebouncingOnClickListener {
  final RSMWorkloadFragment$$ViewBinder binder;
  final RSMWorkloadFragment fragment;

  DepartmentGraphClickListener(RSMWorkloadFragment$$ViewBinder binder,
      RSMWorkloadFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Called from doClick, so the debouncing base class filters out a second tap arriving before
    // the first is handled.
    this.fragment.onDepartmentGraphClick();
  }
}
