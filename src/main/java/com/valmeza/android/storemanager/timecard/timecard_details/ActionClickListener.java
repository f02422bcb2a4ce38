/*
 * Forwards a tap on a view bound by RSMTimecardAssociateDetailsActivity$$ViewBinder to the
 * activity's onActionClick. Butter Knife's debouncing base class drops further clicks until its
 * posted reset runs, so a quick double tap fires once.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionClickListener extends DebouncingOnClickListener {
  final RSMTimecardAssociateDetailsActivity$$ViewBinder binder;
  final RSMTimecardAssociateDetailsActivity activity;

  ActionClickListener(RSMTimecardAssociateDetailsActivity$$ViewBinder binder, RSMTimecardAssociateDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onActionClick();
  }
}
