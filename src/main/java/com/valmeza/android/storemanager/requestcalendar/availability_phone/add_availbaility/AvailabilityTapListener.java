/*
 * Butter Knife debounced click listener for RSMAddAvailActivityPhone; a tap on the bound view
 * calls onAvailabilityClick once per debounce window.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityTapListener extends DebouncingOnClickListener {
  final RSMAddAvailActivityPhone$$ViewBinder binder;

  final RSMAddAvailActivityPhone activity;

  AvailabilityTapListener(RSMAddAvailActivityPhone$$ViewBinder binder,
      RSMAddAvailActivityPhone activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onAvailabilityClick();
  }
}
