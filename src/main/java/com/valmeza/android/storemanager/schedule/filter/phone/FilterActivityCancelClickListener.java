/*
 * Sends a debounced click to the filter activity's onCancelFilter. A rapid repeat tap is ignored
 * until ButterKnife's debounce resets, so one burst of taps makes one cancel call.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import butterknife.internal.DebouncingOnClickListener;

class FilterActivityCancelClickListener extends DebouncingOnClickListener{
  final RSMScheduleFilterPhoneActivity$$ViewBinder binder;
  final RSMScheduleFilterPhoneActivity activity;
  FilterActivityCancelClickListener(RSMScheduleFilterPhoneActivity$$ViewBinder binder, RSMScheduleFilterPhoneActivity activity){
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(android.view.View view){
    activity.onCancelFilter();
  }
}
