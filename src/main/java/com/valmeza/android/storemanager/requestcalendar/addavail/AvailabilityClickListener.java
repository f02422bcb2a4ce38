/*
 * Passes a click on a bound view to the add-hours fragment's onAvailabilityClick, using the
 * debouncing base class so taps that come very close together lead to a single call.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityClickListener extends DebouncingOnClickListener {
  final RSMAddAvailHoursFragment$$ViewBinder viewBinder;

  final RSMAddAvailHoursFragment hoursFragment;

  AvailabilityClickListener(RSMAddAvailHoursFragment$$ViewBinder hoursFragmentviewBinder,
      RSMAddAvailHoursFragment fragment) {
    this.viewBinder = hoursFragmentviewBinder;
    this.hoursFragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.hoursFragment.onAvailabilityClick();
  }
}
