/*
 * Debounced click adapter that sends its view to the day-view fragment's shared onViewClicked
 * handler.
 */
package com.valmeza.android.storemanager.appointments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FifthViewClickListener extends DebouncingOnClickListener {
  final RSMAppointmentDayViewFragment$$ViewBinder binder;
  final RSMAppointmentDayViewFragment target;

  FifthViewClickListener(RSMAppointmentDayViewFragment$$ViewBinder binder, RSMAppointmentDayViewFragment target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * The same onViewClicked receives clicks from all seven numbered view listeners, so the passed
   * view is the only thing that tells them apart.
   */
  @Override
  public void doClick(
      View view) {
    target.onViewClicked(view);
  }
}
