/*
 * Passes a debounced click on to the add-hours fragment's onViewClicked, handing over the clicked
 * view unchanged.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HoursViewClickListener4 extends DebouncingOnClickListener {
  final RSMAddAvailHoursFragment$$ViewBinder viewBinder;

  final RSMAddAvailHoursFragment hoursFragment;

  HoursViewClickListener4(RSMAddAvailHoursFragment$$ViewBinder binder, RSMAddAvailHoursFragment fragment) {
    this.viewBinder = binder;
    this.hoursFragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.hoursFragment.onViewClicked(view);
  }
}
