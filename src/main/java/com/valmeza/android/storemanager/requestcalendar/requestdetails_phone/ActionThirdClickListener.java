/*
 * Passes a dialog button tap on to the fragment's third confirmed action, leaving all request
 * handling in the fragment.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class ActionThirdClickListener implements DialogInterface.OnClickListener {
  final RSMRequestDetailsFragmentPhone rsmRequestDetailsFragmentPhone;

  ActionThirdClickListener(RSMRequestDetailsFragmentPhone rsmRequestDetailsFragmentPhone) {
    this.rsmRequestDetailsFragmentPhone = rsmRequestDetailsFragmentPhone;
  }

  @Override
  public void onClick(DialogInterface dialogInterface,int i) {
    // Any exception the action throws is caught: the progress bar is stopped so the screen is not
    // left busy, and the error goes to the log under the fragment's tag.
    try {
      rsmRequestDetailsFragmentPhone.onThirdActionConfirmed();
    } catch (Exception e) {
      rsmRequestDetailsFragmentPhone.stopProgressBar();
      ValmezaLogger.error(RSMRequestDetailsFragmentPhone.TAG,e);
    }
  }
}
