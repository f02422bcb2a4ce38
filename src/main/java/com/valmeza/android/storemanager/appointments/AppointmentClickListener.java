/*
 * Debounced click adapter that calls the day-view fragment's onAppointmentClick, passing no view
 * along.
 */
package com.valmeza.android.storemanager.appointments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppointmentClickListener extends DebouncingOnClickListener {
  final RSMAppointmentDayViewFragment$$ViewBinder binder;
  final RSMAppointmentDayViewFragment target;

  AppointmentClickListener(RSMAppointmentDayViewFragment$$ViewBinder binder, RSMAppointmentDayViewFragment target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * The view argument is dropped because onAppointmentClick takes no parameters; only the first
   * click of a rapid burst gets here.
   */
  @Override
  public void doClick(
      View view) {
    target.onAppointmentClick();
  }
}
