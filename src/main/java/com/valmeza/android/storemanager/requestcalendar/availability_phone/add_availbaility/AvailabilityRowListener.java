/*
 * Debounced Butter Knife listener that triggers RSMAddAvailActivityPhone.onAvailabilityClick when
 * its bound row view is clicked, dropping rapid repeats.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityRowListener extends DebouncingOnClickListener {
  final RSMAddAvailActivityPhone$$ViewBinder binder;

  final RSMAddAvailActivityPhone activity;

  AvailabilityRowListener(RSMAddAvailActivityPhone$$ViewBinder binder,
      RSMAddAvailActivityPhone activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onAvailabilityClick();
  }
}
