/*
 * Debounced click adapter that forwards the cancel-search tap, with its view, to the day-view
 * fragment.
 */
package com.valmeza.android.storemanager.appointments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelSearchClickListener extends DebouncingOnClickListener {
  final RSMAppointmentDayViewFragment$$ViewBinder binder;
  final RSMAppointmentDayViewFragment target;

  CancelSearchClickListener(RSMAppointmentDayViewFragment$$ViewBinder binder, RSMAppointmentDayViewFragment target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Only the first click of a rapid burst reaches onCancelSearchClick; the view is passed through
   * unchanged.
   */
  @Override
  public void doClick(
      View view) {
    target.onCancelSearchClick(view);
  }
}
