/*
 * Click handler for the customer information fragment's new appointment action: once
 * DebouncingOnClickListener has discarded quick repeat clicks, doClick delegates to the fragment's
 * onNewAppointmentClick, where the actual work lives.
 */
package com.valmeza.android.storemanager.appointments.appointment_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewAppointmentClickListener extends DebouncingOnClickListener {
   final RSMAppointmentCustomerInformationFragment$$ViewBinder viewBinder;
   final RSMAppointmentCustomerInformationFragment fragment;

   NewAppointmentClickListener(final RSMAppointmentCustomerInformationFragment$$ViewBinder viewBinder, final RSMAppointmentCustomerInformationFragment fragment) {
      super();
      this.viewBinder = viewBinder;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {

      fragment.onNewAppointmentClick();
   }
}
