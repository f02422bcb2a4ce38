package com.valmeza.android.storemanager.schedule.filter.phone;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click to the filter activity's onResetClick. Taps that land before
 * ButterKnife's debounce resets are ignored, so one burst of taps makes a single reset call.
 */
class FilterActivityResetClickListener extends DebouncingOnClickListener{
  final RSMScheduleFilterPhoneActivity$$ViewBinder binder;
  final RSMScheduleFilterPhoneActivity activity;
  FilterActivityResetClickListener(RSMScheduleFilterPhoneActivity$$ViewBinder binder, RSMScheduleFilterPhoneActivity activity){
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(android.view.View view){
    activity.onResetClick();
  }
}
