/*
 * Sends a tap to RSMAddHolidaysActivity.OnSaveButtonClick, with ButterKnife's debouncing base
 * collapsing quick repeated taps into one call. The tapped view is not handed on.
 */
package com.valmeza.android.storemanager.preplan;

import butterknife.internal.DebouncingOnClickListener;

class HolidaySaveClickListener extends DebouncingOnClickListener {
  final RSMAddHolidaysActivity$$ViewBinder binder;
  final RSMAddHolidaysActivity activity;

  HolidaySaveClickListener(RSMAddHolidaysActivity$$ViewBinder binder, RSMAddHolidaysActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view
  ) {
    activity.OnSaveButtonClick();
  }
}
