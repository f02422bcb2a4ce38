/*
 * Sends a debounced click to the filter fragment's onStatusClick. A repeat tap before
 * ButterKnife's debounce resets is ignored, so a double tap makes only one call.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import butterknife.internal.DebouncingOnClickListener;

class FilterFragmentStatusClickListener extends DebouncingOnClickListener{
  final RSMScheduleFilterPhoneFragment$$ViewBinder binder;
  final RSMScheduleFilterPhoneFragment fragment;
  FilterFragmentStatusClickListener(RSMScheduleFilterPhoneFragment$$ViewBinder binder, RSMScheduleFilterPhoneFragment fragment){
    this.binder = binder;
    this.fragment = fragment;
  }
  @Override public void doClick(android.view.View view){
    fragment.onStatusClick();
  }
}
