/*
 * Debounced click adapter that calls the day-view fragment's onCalButtonClicked, without the view.
 */
package com.valmeza.android.storemanager.appointments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalButtonClickListener extends DebouncingOnClickListener {
  final RSMAppointmentDayViewFragment$$ViewBinder binder;
  final RSMAppointmentDayViewFragment target;

  CalButtonClickListener(RSMAppointmentDayViewFragment$$ViewBinder binder, RSMAppointmentDayViewFragment target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * The view is dropped because the target method takes no arguments; only the first click of a
   * rapid burst gets here.
   */
  @Override
  public void doClick(
      View view) {
    target.onCalButtonClicked();
  }
}
