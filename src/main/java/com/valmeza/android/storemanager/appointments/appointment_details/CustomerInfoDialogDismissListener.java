/*
 * Dialog button handler paired with the customer information fragment; like
 * CustomerInfoDialogCloseListener, it keeps the fragment and dialog it is given and reacts to any
 * button index by dismissing that dialog.
 */
package com.valmeza.android.storemanager.appointments.appointment_details;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class CustomerInfoDialogDismissListener implements RSMCustomAlertDialog.OnClickListener {
   final RSMAppointmentCustomerInformationFragment fragment;
   final RSMCustomAlertDialog dialog;

   CustomerInfoDialogDismissListener(final RSMAppointmentCustomerInformationFragment fragment, final RSMCustomAlertDialog dialog) {

      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public void onClick(int which) {

      this.dialog.dismiss();
   }
}
