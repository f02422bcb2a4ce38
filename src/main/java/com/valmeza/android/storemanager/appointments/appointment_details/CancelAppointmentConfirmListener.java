/*
 * Confirm-button handler for the cancel-appointment dialog: it closes the dialog first, then asks
 * the details fragment to show a success alert, logging the error and stopping the progress bar if
 * that alert throws.
 */
package com.valmeza.android.storemanager.appointments.appointment_details;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class CancelAppointmentConfirmListener implements RSMCustomAlertDialog.OnClickListener {
   final RSMAppointmentDetailsFragment fragment;
   final RSMCustomAlertDialog dialog;

   CancelAppointmentConfirmListener(final RSMAppointmentDetailsFragment fragment, final RSMCustomAlertDialog dialog) {

      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public void onClick(int which) {

      // Dismissal sits outside the try, so the dialog closes even when the alert below throws.
      dialog.dismiss();
      try {

         fragment.alert(fragment.getString(R.string.R_1000000002407), "Appointment Cancelled Successfully");

      } catch (Exception ex) {

         fragment.stopProgressBar();
         ValmezaLogger.error(RSMAppointmentDetailsFragment.logTag, ex);
      }
   }
}
