/*
 * Sends a debounced tap on the roster list's associate sort control to the fragment's
 * onAssociateSortClick, without passing the view.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterListAssociateSortClickListener extends DebouncingOnClickListener {
  final RSMRosterListFragment$$ViewBinder binder;

  final RSMRosterListFragment fragment;

  RosterListAssociateSortClickListener(RSMRosterListFragment$$ViewBinder binder, RSMRosterListFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onAssociateSortClick();
  }
}
