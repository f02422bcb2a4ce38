/*
 * Debounced click adapter that passes the add-shift tap, with its view, to the day-view fragment's
 * onAddShiftClicked.
 */
package com.valmeza.android.storemanager.appointments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddShiftClickListener extends DebouncingOnClickListener {
  final RSMAppointmentDayViewFragment$$ViewBinder binder;
  final RSMAppointmentDayViewFragment target;

  AddShiftClickListener(RSMAppointmentDayViewFragment$$ViewBinder binder, RSMAppointmentDayViewFragment target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Runs only for the first click of a rapid burst; later clicks in the same burst are dropped by
   * the superclass.
   */
  @Override
  public void doClick(
      View view) {
    target.onAddShiftClicked(view);
  }
}
