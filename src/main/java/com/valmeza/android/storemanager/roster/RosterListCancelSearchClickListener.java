/*
 * Sends a debounced tap on the roster list's cancel-search control to onCancelSearchClick, which
 * receives the tapped view.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterListCancelSearchClickListener extends DebouncingOnClickListener {
  final RSMRosterListFragment$$ViewBinder binder;

  final RSMRosterListFragment fragment;

  RosterListCancelSearchClickListener(RSMRosterListFragment$$ViewBinder binder, RSMRosterListFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onCancelSearchClick(view);
  }
}
