/*
 * Dialog button listener whose onClick does nothing, so pressing the button only triggers the
 * dialog's own default behaviour, such as dismissing it.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
  final RSMRequestDetailsFragmentPhone rsmRequestDetailsFragmentPhone;

  DismissClickListener(RSMRequestDetailsFragmentPhone rsmRequestDetailsFragmentPhone) {
    this.rsmRequestDetailsFragmentPhone = rsmRequestDetailsFragmentPhone;
  }

  @Override
  public void onClick(DialogInterface dialogInterface,int i) {
  }
}
