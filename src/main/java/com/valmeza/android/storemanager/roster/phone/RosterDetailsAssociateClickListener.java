/*
 * Forwards a click to RSMRostersDetailsTabActivity.onAssociateClick; ButterKnife's
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
 * main thread.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterDetailsAssociateClickListener extends DebouncingOnClickListener {
  final RSMRostersDetailsTabActivity$$ViewBinder binder;
  final RSMRostersDetailsTabActivity activity;

  RosterDetailsAssociateClickListener(RSMRostersDetailsTabActivity$$ViewBinder binder, RSMRostersDetailsTabActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The clicked view is ignored; only the activity handler runs.
   */
  @Override
  public void doClick(View view) {
    activity.onAssociateClick();
  }
}
