/*
 * Debounced click adapter that calls the day-view fragment's onOpenAppointmentClick, without
 * passing the view.
 */
package com.valmeza.android.storemanager.appointments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenAppointmentClickListener extends DebouncingOnClickListener {
  final RSMAppointmentDayViewFragment$$ViewBinder binder;
  final RSMAppointmentDayViewFragment target;

  OpenAppointmentClickListener(RSMAppointmentDayViewFragment$$ViewBinder binder, RSMAppointmentDayViewFragment target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * The view is dropped because onOpenAppointmentClick takes no arguments; only the first click of
   * a rapid burst gets here.
   */
  @Override
  public void doClick(
      View view) {
    target.onOpenAppointmentClick();
  }
}
