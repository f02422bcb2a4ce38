/*
 * Forwards a click to RSMRosterCertificationsFragment.onDeleteCertClick; ButterKnife's
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
 * main thread.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterCertificationsDeleteClickListener extends DebouncingOnClickListener {
  final RSMRosterCertificationsFragment$$ViewBinder binder;
  final RSMRosterCertificationsFragment fragment;

  RosterCertificationsDeleteClickListener(RSMRosterCertificationsFragment$$ViewBinder binder, RSMRosterCertificationsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The clicked view is not used; the fragment handler decides what is deleted.
   */
  @Override
  public void doClick(View view) {
    fragment.onDeleteCertClick();
  }
}
