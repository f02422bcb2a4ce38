/*
 * Sends a debounced click to the filter fragment's onTaskClick. ButterKnife ignores repeat taps
 * until its debounce reset runs, so a fast double tap makes one call.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import butterknife.internal.DebouncingOnClickListener;

class FilterFragmentTaskClickListener extends DebouncingOnClickListener{
  final RSMScheduleFilterPhoneFragment$$ViewBinder binder;
  final RSMScheduleFilterPhoneFragment fragment;
  FilterFragmentTaskClickListener(RSMScheduleFilterPhoneFragment$$ViewBinder binder, RSMScheduleFilterPhoneFragment fragment){
    this.binder = binder;
    this.fragment = fragment;
  }
  @Override public void doClick(android.view.View view){
    fragment.onTaskClick();
  }
}
