/*
 * Sends a debounced click to the filter fragment's onSavedFilterClick. Repeat taps that arrive
 * before ButterKnife's debounce resets are ignored, so a burst of taps makes one call.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import butterknife.internal.DebouncingOnClickListener;

class FilterFragmentSavedFilterClickListener extends DebouncingOnClickListener{
  final RSMScheduleFilterPhoneFragment$$ViewBinder binder;
  final RSMScheduleFilterPhoneFragment fragment;
  FilterFragmentSavedFilterClickListener(RSMScheduleFilterPhoneFragment$$ViewBinder binder, RSMScheduleFilterPhoneFragment fragment){
    this.binder = binder;
    this.fragment = fragment;
  }
  @Override public void doClick(android.view.View view){
    fragment.onSavedFilterClick();
  }
}
