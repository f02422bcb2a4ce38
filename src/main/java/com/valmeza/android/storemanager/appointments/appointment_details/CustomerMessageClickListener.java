/*
 * Debounced click handler for the customer information fragment's message action: Butterknife's
 * base class filters rapid repeat taps before calling doClick, and doClick hands control to the
 * fragment's onMessageClick without looking at the clicked view.
 */
package com.valmeza.android.storemanager.appointments.appointment_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerMessageClickListener extends DebouncingOnClickListener {
   final RSMAppointmentCustomerInformationFragment$$ViewBinder viewBinder;
   final RSMAppointmentCustomerInformationFragment fragment;

   CustomerMessageClickListener(final RSMAppointmentCustomerInformationFragment$$ViewBinder viewBinder, final RSMAppointmentCustomerInformationFragment fragment) {
      super();
      this.viewBinder = viewBinder;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {

      fragment.onMessageClick();
   }
}
