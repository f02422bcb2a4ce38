/*
 * Butter Knife debounced click listener that routes a press on its bound view to
 * RSMAddAvailActivityPhone.onAvailabilityClick.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityPressListener extends DebouncingOnClickListener {
  final RSMAddAvailActivityPhone$$ViewBinder binder;

  final RSMAddAvailActivityPhone activity;

  AvailabilityPressListener(RSMAddAvailActivityPhone$$ViewBinder binder,
      RSMAddAvailActivityPhone activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onAvailabilityClick();
  }
}
