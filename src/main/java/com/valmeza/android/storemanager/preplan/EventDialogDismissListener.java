package com.valmeza.android.storemanager.preplan;

import android.content.DialogInterface;

class EventDialogDismissListener
  implements DialogInterface.OnClickListener
{
  final RSMAddEventsActivity activity;
  
  EventDialogDismissListener(RSMAddEventsActivity paramRSMAddEventsActivity)
  {
    this.activity = paramRSMAddEventsActivity;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Only closes the dialog. The held activity is not touched here.
    paramDialogInterface.dismiss();
  }
}
