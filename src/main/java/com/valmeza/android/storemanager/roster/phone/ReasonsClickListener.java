/*
 * Sends a click to the release fragment's onReasonsClick via ButterKnife's debouncing listener.
 * Any click arriving too soon after the previous one is dropped, so a rapid double tap runs once.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReasonsClickListener extends DebouncingOnClickListener {
  final RSMRosterReleaseFragment$$ViewBinder binder;
  final RSMRosterReleaseFragment fragment;

  ReasonsClickListener(RSMRosterReleaseFragment$$ViewBinder binder, RSMRosterReleaseFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onReasonsClick();
  }
}
