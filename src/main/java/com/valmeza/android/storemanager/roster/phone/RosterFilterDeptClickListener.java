/*
 * Turns a click on the bound view into a call to the roster filter fragment's onDeptClick.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterFilterDeptClickListener extends DebouncingOnClickListener {
  final RSMRosterFilterFragment$$ViewBinder binder;

  final RSMRosterFilterFragment fragment;

  RosterFilterDeptClickListener(RSMRosterFilterFragment$$ViewBinder binder,
      RSMRosterFilterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The debouncing base's shared enabled flag blocks this call if another debounced click was
   * handled moments earlier.
   */
  @Override
  public void doClick(View view) {
    fragment.onDeptClick();
  }
}
