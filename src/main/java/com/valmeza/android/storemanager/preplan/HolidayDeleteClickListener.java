/*
 * Hands a tap to RSMAddHolidaysActivity.onDeleteClick. ButterKnife's debouncing base class
 * swallows immediate repeat taps, so a burst of clicks leads to a single call.
 */
package com.valmeza.android.storemanager.preplan;

import butterknife.internal.DebouncingOnClickListener;

class HolidayDeleteClickListener extends DebouncingOnClickListener {
  final RSMAddHolidaysActivity$$ViewBinder binder;
  final RSMAddHolidaysActivity activity;

  HolidayDeleteClickListener(RSMAddHolidaysActivity$$ViewBinder binder, RSMAddHolidaysActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view
  ) {
    activity.onDeleteClick();
  }
}
