/*
 * Debounced click adapter for the phone appointments fragment that calls its onPrevClickClick,
 * without passing the view.
 */
package com.valmeza.android.storemanager.appointments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrevClickListener extends DebouncingOnClickListener {
  final RSMAppointmentsFragmentPhone$$ViewBinder binder;
  final RSMAppointmentsFragmentPhone target;

  PrevClickListener(RSMAppointmentsFragmentPhone$$ViewBinder binder, RSMAppointmentsFragmentPhone target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * The view is dropped because onPrevClickClick takes no arguments; only the first click of a
   * rapid burst gets here.
   */
  @Override
  public void doClick(
      View view) {
    target.onPrevClickClick();
  }
}
