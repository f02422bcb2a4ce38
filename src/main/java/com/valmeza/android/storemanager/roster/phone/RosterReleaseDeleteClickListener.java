/*
 * Forwards a click to RSMRosterReleaseFragment.onDeleteClick; ButterKnife's
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
 * main thread.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterReleaseDeleteClickListener extends DebouncingOnClickListener {
  final RSMRosterReleaseFragment$$ViewBinder binder;
  final RSMRosterReleaseFragment fragment;

  RosterReleaseDeleteClickListener(RSMRosterReleaseFragment$$ViewBinder binder, RSMRosterReleaseFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The clicked view is ignored; the fragment handler does the work.
   */
  @Override
  public void doClick(View view) {
    fragment.onDeleteClick();
  }
}
