/*
 * Sends a debounced click to the filter activity's onClearClicked. ButterKnife's
 * DebouncingOnClickListener drops repeat taps until its reset runs, so a double tap clears only
 * once.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import butterknife.internal.DebouncingOnClickListener;

class FilterActivityClearClickListener extends DebouncingOnClickListener{
  final RSMScheduleFilterPhoneActivity$$ViewBinder binder;
  final RSMScheduleFilterPhoneActivity activity;
  FilterActivityClearClickListener(RSMScheduleFilterPhoneActivity$$ViewBinder binder, RSMScheduleFilterPhoneActivity activity){
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(android.view.View view){
    activity.onClearClicked();
  }
}
