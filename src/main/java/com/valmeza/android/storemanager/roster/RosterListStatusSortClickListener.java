/*
 * Sends a debounced tap on the roster list's status sort control to the fragment's
 * onStatusSortClick, without passing the view.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterListStatusSortClickListener extends DebouncingOnClickListener {
  final RSMRosterListFragment$$ViewBinder binder;

  final RSMRosterListFragment fragment;

  RosterListStatusSortClickListener(RSMRosterListFragment$$ViewBinder binder, RSMRosterListFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onStatusSortClick();
  }
}
