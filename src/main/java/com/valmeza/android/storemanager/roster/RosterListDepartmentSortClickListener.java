/*
 * Sends a debounced tap on the roster list's department sort control to the fragment's
 * onDepartmentSortClick, without passing the view.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterListDepartmentSortClickListener extends DebouncingOnClickListener {
  final RSMRosterListFragment$$ViewBinder binder;

  final RSMRosterListFragment fragment;

  RosterListDepartmentSortClickListener(RSMRosterListFragment$$ViewBinder binder, RSMRosterListFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onDepartmentSortClick();
  }
}
