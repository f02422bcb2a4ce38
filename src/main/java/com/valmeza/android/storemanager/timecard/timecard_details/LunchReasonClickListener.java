/*
 * Passes the tapped view to the add-actions activity's selectAddLunchReason. The ButterKnife
 * debouncing base class ignores repeat clicks until the main thread re-enables it.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LunchReasonClickListener extends DebouncingOnClickListener {
  final RSMTimecardAddActionsActivity$$ViewBinder binder;

  final RSMTimecardAddActionsActivity target;

  LunchReasonClickListener(RSMTimecardAddActionsActivity$$ViewBinder binder, RSMTimecardAddActionsActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.selectAddLunchReason(view);
  }
}
