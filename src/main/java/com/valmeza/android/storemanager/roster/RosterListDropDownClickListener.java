/*
 * Sends a debounced tap on the roster list's drop-down control to onClickDropDown, handing over
 * the tapped view.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterListDropDownClickListener extends DebouncingOnClickListener {
  final RSMRosterListFragment$$ViewBinder binder;

  final RSMRosterListFragment fragment;

  RosterListDropDownClickListener(RSMRosterListFragment$$ViewBinder binder, RSMRosterListFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClickDropDown(view);
  }
}
