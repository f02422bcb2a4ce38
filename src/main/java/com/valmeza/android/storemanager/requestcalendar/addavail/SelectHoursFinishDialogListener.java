/*
 * Dialog button listener that finishes the select-hours fragment's activity whichever button
 * fires. Unlike the done dialog listener, it does not dismiss the dialog itself first.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.content.DialogInterface;

class SelectHoursFinishDialogListener implements DialogInterface.OnClickListener {
   final RSMAddAvailSelectHoursFragment fragment;

   SelectHoursFinishDialogListener(RSMAddAvailSelectHoursFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.fragment.getActivity().finish();
   }
}
