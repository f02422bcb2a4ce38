/*
 * Debounced click adapter that calls the day-view fragment's onCalendarViewClick, without the
 * view.
 */
package com.valmeza.android.storemanager.appointments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalendarViewClickListener extends DebouncingOnClickListener {
  final RSMAppointmentDayViewFragment$$ViewBinder binder;
  final RSMAppointmentDayViewFragment target;

  CalendarViewClickListener(RSMAppointmentDayViewFragment$$ViewBinder binder, RSMAppointmentDayViewFragment target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * The view is dropped because onCalendarViewClick takes no arguments; only the first click of a
   * rapid burst gets here.
   */
  @Override
  public void doClick(
      View view) {
    target.onCalendarViewClick();
  }
}
