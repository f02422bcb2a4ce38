/*
 * Debounced click listener that closes the reschedule screen by calling the activity's
 * onBackPressed, which the activity overrides to just finish itself.
 */
package com.valmeza.android.storemanager.appointments.reschedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackArrowClickListener extends DebouncingOnClickListener {
  /**
   * Stored for reference only; doClick uses just the activity.
   */
  final RSMRescheduleAppointmentActivity$$ViewBinder binder;

  final RSMRescheduleAppointmentActivity activity;

  BackArrowClickListener(RSMRescheduleAppointmentActivity$$ViewBinder binder,
      RSMRescheduleAppointmentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackPressed();
  }
}
