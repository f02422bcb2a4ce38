/*
 * Click handler for the appointment details fragment's reschedule action:
 * DebouncingOnClickListener drops clicks that follow too closely on an earlier one, and each
 * remaining click reaches doClick, which calls the fragment's onRescheduleClick.
 */
package com.valmeza.android.storemanager.appointments.appointment_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RescheduleClickListener extends DebouncingOnClickListener {
   final RSMAppointmentDetailsFragment$$ViewBinder viewBinder;
   final RSMAppointmentDetailsFragment fragment;

   RescheduleClickListener(final RSMAppointmentDetailsFragment$$ViewBinder viewBinder, final RSMAppointmentDetailsFragment fragment) {
      super();
      this.viewBinder = viewBinder;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {

      fragment.onRescheduleClick();
   }
}
