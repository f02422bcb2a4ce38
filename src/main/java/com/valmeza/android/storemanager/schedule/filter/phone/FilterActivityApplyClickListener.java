/*
 * Sends a debounced click to the filter activity's onApplyFilter. A second tap that arrives before
 * ButterKnife's debounce resets is dropped, so the filter is applied once per burst of taps.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import butterknife.internal.DebouncingOnClickListener;

class FilterActivityApplyClickListener extends DebouncingOnClickListener{
  final RSMScheduleFilterPhoneActivity$$ViewBinder binder;
  final RSMScheduleFilterPhoneActivity activity;
  FilterActivityApplyClickListener(RSMScheduleFilterPhoneActivity$$ViewBinder binder, RSMScheduleFilterPhoneActivity activity){
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(android.view.View view){
    activity.onApplyFilter();
  }
}
