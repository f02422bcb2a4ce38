/*
 * Debounced click listener that opens the shift end date choice by calling
 * RSMTimecardAddActionsActivity.selectAddShiftEndDate on each accepted tap.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftEndDateClickListener extends DebouncingOnClickListener {
  final RSMTimecardAddActionsActivity$$ViewBinder binder;
  final RSMTimecardAddActionsActivity activity;

  ShiftEndDateClickListener(RSMTimecardAddActionsActivity$$ViewBinder binder, RSMTimecardAddActionsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.selectAddShiftEndDate();
  }
}
