/*
 * Debounced Butter Knife listener for RSMAddAvailActivityPhone; quick repeat taps are collapsed by
 * the base class before reaching the activity.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityLinkListener extends DebouncingOnClickListener {
  final RSMAddAvailActivityPhone$$ViewBinder binder;

  final RSMAddAvailActivityPhone activity;

  AvailabilityLinkListener(RSMAddAvailActivityPhone$$ViewBinder binder,
      RSMAddAvailActivityPhone activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onAvailabilityClick();
  }
}
