/*
 * Debounced click adapter that forwards a navigation-icon tap, with its view, to the appointment
 * day-view fragment.
 */
package com.valmeza.android.storemanager.appointments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavigationClickListener extends DebouncingOnClickListener {
  final RSMAppointmentDayViewFragment$$ViewBinder binder;
  final RSMAppointmentDayViewFragment target;

  NavigationClickListener(RSMAppointmentDayViewFragment$$ViewBinder binder, RSMAppointmentDayViewFragment target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Only the first click of a rapid burst reaches onNavigationClick; the tapped view is passed
   * through unchanged.
   */
  @Override
  public void doClick(
      View view) {
    target.onNavigationClick(view);
  }
}
