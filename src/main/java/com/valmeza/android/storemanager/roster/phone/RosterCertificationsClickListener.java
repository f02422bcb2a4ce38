/*
 * Forwards a click to RSMRosterCertificationsFragment.onCertificationClick; the ButterKnife
 * debouncing base class ignores repeat clicks that come before it re-enables itself on the main
 * thread.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterCertificationsClickListener extends DebouncingOnClickListener {
  final RSMRosterCertificationsFragment$$ViewBinder binder;
  final RSMRosterCertificationsFragment fragment;

  RosterCertificationsClickListener(RSMRosterCertificationsFragment$$ViewBinder binder, RSMRosterCertificationsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The view argument is ignored; only the fragment handler runs.
   */
  @Override
  public void doClick(View view) {
    fragment.onCertificationClick();
  }
}
