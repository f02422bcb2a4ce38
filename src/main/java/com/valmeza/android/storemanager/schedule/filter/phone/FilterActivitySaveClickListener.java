/*
 * Sends a debounced click to the filter activity's onSaveClicked. Repeat taps before ButterKnife's
 * debounce resets are dropped, so one burst of taps makes only one save call.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import butterknife.internal.DebouncingOnClickListener;

class FilterActivitySaveClickListener extends DebouncingOnClickListener{
  final RSMScheduleFilterPhoneActivity$$ViewBinder binder;
  final RSMScheduleFilterPhoneActivity activity;
  FilterActivitySaveClickListener(RSMScheduleFilterPhoneActivity$$ViewBinder binder, RSMScheduleFilterPhoneActivity activity){
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(android.view.View view){
    activity.onSaveClicked();
  }
}
