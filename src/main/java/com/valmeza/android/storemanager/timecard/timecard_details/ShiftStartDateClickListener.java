/*
 * Debounced click listener that opens the shift start date choice by calling
 * RSMTimecardAddActionsActivity.selectAddShiftStartDate on each accepted tap.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftStartDateClickListener extends DebouncingOnClickListener {
  final RSMTimecardAddActionsActivity$$ViewBinder binder;
  final RSMTimecardAddActionsActivity activity;

  ShiftStartDateClickListener(RSMTimecardAddActionsActivity$$ViewBinder binder, RSMTimecardAddActionsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.selectAddShiftStartDate();
  }
}
