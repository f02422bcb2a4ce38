/*
 * Click handler for the appointment details fragment's reassign action; Butterknife's
 * DebouncingOnClickListener drops clicks that follow too quickly, and doClick passes each
 * remaining one straight to the fragment's onReassignClick.
 */
package com.valmeza.android.storemanager.appointments.appointment_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReassignClickListener extends DebouncingOnClickListener {
   final RSMAppointmentDetailsFragment$$ViewBinder viewBinder;
   final RSMAppointmentDetailsFragment fragment;

   ReassignClickListener(final RSMAppointmentDetailsFragment$$ViewBinder viewBinder, final RSMAppointmentDetailsFragment fragment) {
      super();
      this.viewBinder = viewBinder;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {

      fragment.onReassignClick();
   }
}
