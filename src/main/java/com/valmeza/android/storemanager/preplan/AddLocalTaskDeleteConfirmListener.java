/*
 * Confirms a local-task delete from a dialog button: it closes the dialog and sends an
 * asynchronous delete request for the activity's current task.
 */
package com.valmeza.android.storemanager.preplan;

import android.content.DialogInterface;

class AddLocalTaskDeleteConfirmListener
  implements DialogInterface.OnClickListener
{
  final RSMAddLocalTaskActivity activity;
  
  AddLocalTaskDeleteConfirmListener(RSMAddLocalTaskActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    this.activity.showProgressBar();
    // Retrofit's enqueue returns at once and LocalTaskResponseCallback receives the result, so the
    // progress bar shown just before covers the wait.
    this.activity.dataService.deleteLocalTask(this.activity.localTask.getTaskId()).enqueue(new LocalTaskResponseCallback(this));
  }
}
