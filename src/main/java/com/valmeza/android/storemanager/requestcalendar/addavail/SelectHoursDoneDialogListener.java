/*
 * Dialog button listener that dismisses the dialog first and then calls the select-hours
 * fragment's OnDoneButtonClicked, the handler the done button also uses. It ignores which button
 * fired.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.content.DialogInterface;

class SelectHoursDoneDialogListener implements DialogInterface.OnClickListener {
   final RSMAddAvailSelectHoursFragment fragment;

   SelectHoursDoneDialogListener(RSMAddAvailSelectHoursFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      this.fragment.OnDoneButtonClicked();
   }
}
