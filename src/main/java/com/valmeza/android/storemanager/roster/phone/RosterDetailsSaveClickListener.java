/*
 * Forwards a click to RSMRostersDetailsTabActivity.onSaveClick; ButterKnife's
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
 * main thread.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterDetailsSaveClickListener extends DebouncingOnClickListener {
  final RSMRostersDetailsTabActivity$$ViewBinder binder;
  final RSMRostersDetailsTabActivity activity;

  RosterDetailsSaveClickListener(RSMRostersDetailsTabActivity$$ViewBinder binder, RSMRostersDetailsTabActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The clicked view is ignored; the activity handler does the work.
   */
  @Override
  public void doClick(View view) {
    activity.onSaveClick();
  }
}
