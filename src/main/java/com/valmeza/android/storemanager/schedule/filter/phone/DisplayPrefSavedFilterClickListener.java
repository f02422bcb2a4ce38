/*
 * Sends a click to the display-preference fragment's onSavedFilterClick. ButterKnife's
 * DebouncingOnClickListener ignores further clicks until its reset has run, so a quick double tap
 * makes only one call.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import butterknife.internal.DebouncingOnClickListener;

class DisplayPrefSavedFilterClickListener extends DebouncingOnClickListener{
  final RSMScheduleDisplayPreferencePhoneFragment$$ViewBinder binder;
  final RSMScheduleDisplayPreferencePhoneFragment fragment;
  DisplayPrefSavedFilterClickListener(RSMScheduleDisplayPreferencePhoneFragment$$ViewBinder binder, RSMScheduleDisplayPreferencePhoneFragment fragment){
    this.binder = binder;
    this.fragment = fragment;
  }
  @Override public void doClick(android.view.View view){
    fragment.onSavedFilterClick();
  }
}
