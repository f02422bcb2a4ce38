/*
 * Calls RSMAddHolidaysActivity.clearButtonClick when the bound view is tapped. As a debouncing
 * listener, it passes quickly repeated taps to the activity only once and discards the view.
 */
package com.valmeza.android.storemanager.preplan;

import butterknife.internal.DebouncingOnClickListener;

class HolidayClearClickListener extends DebouncingOnClickListener {
  final RSMAddHolidaysActivity$$ViewBinder binder;
  final RSMAddHolidaysActivity activity;

  HolidayClearClickListener(RSMAddHolidaysActivity$$ViewBinder binder, RSMAddHolidaysActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view
  ) {
    activity.clearButtonClick();
  }
}
