/*
 * Sends a debounced click to the filter fragment's onDeptClick. ButterKnife ignores further taps
 * until its debounce reset runs, so a fast double tap makes only one call.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import butterknife.internal.DebouncingOnClickListener;

class FilterFragmentDeptClickListener extends DebouncingOnClickListener{
  final RSMScheduleFilterPhoneFragment$$ViewBinder binder;
  final RSMScheduleFilterPhoneFragment fragment;
  FilterFragmentDeptClickListener(RSMScheduleFilterPhoneFragment$$ViewBinder binder, RSMScheduleFilterPhoneFragment fragment){
    this.binder = binder;
    this.fragment = fragment;
  }
  @Override public void doClick(android.view.View view){
    fragment.onDeptClick();
  }
}
