/*
 * Click handler for the details fragment's cancel action: Butterknife's DebouncingOnClickListener
 * drops clicks that follow too quickly on an earlier one and calls doClick, which forwards to the
 * fragment's onCancelClick.
 */
package com.valmeza.android.storemanager.appointments.appointment_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
   final RSMAppointmentDetailsFragment$$ViewBinder viewBinder;
   final RSMAppointmentDetailsFragment fragment;

   CancelClickListener(final RSMAppointmentDetailsFragment$$ViewBinder viewBinder, final RSMAppointmentDetailsFragment fragment) {
      super();
      this.viewBinder = viewBinder;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {

      fragment.onCancelClick();
   }
}
