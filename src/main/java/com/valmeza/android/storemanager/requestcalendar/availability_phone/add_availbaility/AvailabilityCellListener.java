/*
 * Butter Knife debounced click listener for RSMAddAvailActivityPhone; its base class ignores a
 * repeat click that arrives before the previous one has been processed.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityCellListener extends DebouncingOnClickListener {
  final RSMAddAvailActivityPhone$$ViewBinder binder;

  final RSMAddAvailActivityPhone activity;

  AvailabilityCellListener(RSMAddAvailActivityPhone$$ViewBinder binder,
      RSMAddAvailActivityPhone activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onAvailabilityClick();
  }
}
