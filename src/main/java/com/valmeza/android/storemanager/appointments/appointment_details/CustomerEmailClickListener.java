/*
 * Click handler for the customer information fragment's email action: Butterknife's
 * DebouncingOnClickListener swallows quick repeat taps and calls doClick, which just forwards to
 * the fragment's onEmailClick without looking at the clicked view.
 */
package com.valmeza.android.storemanager.appointments.appointment_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerEmailClickListener extends DebouncingOnClickListener {
   final RSMAppointmentCustomerInformationFragment$$ViewBinder viewBinder;
   final RSMAppointmentCustomerInformationFragment fragment;

   CustomerEmailClickListener(final RSMAppointmentCustomerInformationFragment$$ViewBinder viewBinder, final RSMAppointmentCustomerInformationFragment fragment) {
      super();
      this.viewBinder = viewBinder;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {

      fragment.onEmailClick();
   }
}
