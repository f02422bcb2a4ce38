/*
 * Debounced click adapter that forwards the search tap, with its view, to the day-view fragment's
 * onSearchClicked.
 */
package com.valmeza.android.storemanager.appointments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final RSMAppointmentDayViewFragment$$ViewBinder binder;
  final RSMAppointmentDayViewFragment target;

  SearchClickListener(RSMAppointmentDayViewFragment$$ViewBinder binder, RSMAppointmentDayViewFragment target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Only the first click of a rapid burst reaches onSearchClicked; the tapped view is passed
   * through unchanged.
   */
  @Override
  public void doClick(
      View view) {
    target.onSearchClicked(view);
  }
}
