/*
 * Closes the dialog whose button was clicked and does nothing else, whichever button it was.
 */
package com.valmeza.android.storemanager.preplan;

import android.content.DialogInterface;

class EventDialogDismissListener
  implements DialogInterface.OnClickListener
{
  final RSMAddEventsActivity activity;
  
  EventDialogDismissListener(RSMAddEventsActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
