/*
 * Sends a debounced click to the activity's onViewClicked without passing the view.
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {
  final RSMRosterAssociateActivity$$ViewBinder binder;
  final RSMRosterAssociateActivity activity;

  ViewClickListener(RSMRosterAssociateActivity$$ViewBinder binder,
      RSMRosterAssociateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
