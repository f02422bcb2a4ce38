/*
 * Sends a debounced click, with the clicked view, to the activity's onBackClick.
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final RSMRosterAssociateActivity$$ViewBinder binder;
  final RSMRosterAssociateActivity activity;

  BackClickListener(RSMRosterAssociateActivity$$ViewBinder binder,
      RSMRosterAssociateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClick(view);
  }
}
