/*
 * Click handler for the back control of the appointment details tab activity: a debounced click is
 * routed to the activity's onBackPressed, so tapping it runs the same handling as the system back
 * key for that activity.
 */
package com.valmeza.android.storemanager.appointments.appointment_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabActivityBackClickListener extends DebouncingOnClickListener {
   final RSMAppointmentDetailsTabActivity$$ViewBinder viewBinder;
   final RSMAppointmentDetailsTabActivity activity;

   TabActivityBackClickListener(final RSMAppointmentDetailsTabActivity$$ViewBinder viewBinder, final RSMAppointmentDetailsTabActivity activity) {
      super();
      this.viewBinder = viewBinder;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {

      activity.onBackPressed();
   }
}
