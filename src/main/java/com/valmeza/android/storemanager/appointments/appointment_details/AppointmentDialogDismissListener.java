/*
 * Button handler for an RSMCustomAlertDialog: the constructor stores the owning details fragment
 * and the dialog, and any click, whatever its which value, dismisses that dialog.
 */
package com.valmeza.android.storemanager.appointments.appointment_details;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class AppointmentDialogDismissListener implements RSMCustomAlertDialog.OnClickListener {
   final RSMAppointmentDetailsFragment fragment;
   final RSMCustomAlertDialog dialog;

   AppointmentDialogDismissListener(final RSMAppointmentDetailsFragment fragment, final RSMCustomAlertDialog dialog) {

      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public void onClick(int which) {

      this.dialog.dismiss();
   }
}
