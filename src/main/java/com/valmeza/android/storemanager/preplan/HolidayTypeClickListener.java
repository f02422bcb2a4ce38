/*
 * Forwards a tap to RSMAddHolidaysActivity.OnTypeSelection. The debouncing base class lets only
 * the first of several rapid taps through, and the clicked view is ignored.
 */
package com.valmeza.android.storemanager.preplan;

import butterknife.internal.DebouncingOnClickListener;

class HolidayTypeClickListener extends DebouncingOnClickListener {
  final RSMAddHolidaysActivity$$ViewBinder binder;
  final RSMAddHolidaysActivity activity;

  HolidayTypeClickListener(RSMAddHolidaysActivity$$ViewBinder binder, RSMAddHolidaysActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view
  ) {
    activity.OnTypeSelection();
  }
}
