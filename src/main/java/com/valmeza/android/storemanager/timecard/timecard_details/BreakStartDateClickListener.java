/*
 * Forwards a tap to the add-actions activity's onAddBreakStartDate. ButterKnife's
 * DebouncingOnClickListener drops further clicks until the main thread re-enables it.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BreakStartDateClickListener extends DebouncingOnClickListener {
  final RSMTimecardAddActionsActivity$$ViewBinder binder;

  final RSMTimecardAddActionsActivity target;

  BreakStartDateClickListener(RSMTimecardAddActionsActivity$$ViewBinder binder, RSMTimecardAddActionsActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onAddBreakStartDate();
  }
}
