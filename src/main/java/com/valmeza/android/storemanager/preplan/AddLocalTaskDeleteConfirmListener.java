package com.valmeza.android.storemanager.preplan;

import android.content.DialogInterface;

/**
 * Dialog button handler that deletes the task being edited once the user confirms.
 */
class AddLocalTaskDeleteConfirmListener
  implements DialogInterface.OnClickListener
{
  final RSMAddLocalTaskActivity activity;
  
  AddLocalTaskDeleteConfirmListener(RSMAddLocalTaskActivity paramRSMAddLocalTaskActivity)
  {
    this.activity = paramRSMAddLocalTaskActivity;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The dialog closes before the progress bar shows and the delete request is queued. The reply
    // goes to LocalTaskResponseCallback.
    paramDialogInterface.dismiss();
    this.activity.showProgressBar();
    this.activity.dataService.deleteLocalTask(this.activity.localTask.getTaskId()).enqueue(new LocalTaskResponseCallback(this));
  }
}
