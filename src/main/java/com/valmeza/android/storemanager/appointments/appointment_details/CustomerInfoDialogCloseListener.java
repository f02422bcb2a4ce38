/*
 * Button handler for an RSMCustomAlertDialog tied to the customer information fragment; it stores
 * that fragment and dialog, and every click, regardless of the which index, simply dismisses the
 * dialog.
 */
package com.valmeza.android.storemanager.appointments.appointment_details;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class CustomerInfoDialogCloseListener implements RSMCustomAlertDialog.OnClickListener {
   final RSMAppointmentCustomerInformationFragment fragment;
   final RSMCustomAlertDialog dialog;

   CustomerInfoDialogCloseListener(final RSMAppointmentCustomerInformationFragment fragment, final RSMCustomAlertDialog dialog) {

      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public void onClick(int which) {

      this.dialog.dismiss();
   }
}
