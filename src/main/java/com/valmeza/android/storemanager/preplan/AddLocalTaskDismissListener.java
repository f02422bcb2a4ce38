/*
 * Dialog button handler that only dismisses the dialog and leaves the activity and its local task
 * untouched.
 */
package com.valmeza.android.storemanager.preplan;

import android.content.DialogInterface;

class AddLocalTaskDismissListener
  implements DialogInterface.OnClickListener
{
  final RSMAddLocalTaskActivity activity;
  
  AddLocalTaskDismissListener(RSMAddLocalTaskActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
