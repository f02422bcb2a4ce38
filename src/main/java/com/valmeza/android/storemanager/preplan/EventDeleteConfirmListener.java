/*
 * Runs when the delete dialog is confirmed: closes it, shows the progress bar and sends an
 * asynchronous request to delete the current event.
 */
package com.valmeza.android.storemanager.preplan;

import android.content.DialogInterface;

class EventDeleteConfirmListener
  implements DialogInterface.OnClickListener
{
  final RSMAddEventsActivity activity;
  
  EventDeleteConfirmListener(RSMAddEventsActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    this.activity.showProgressBar();
    // The request uses the event key from marketEventsModel and the activity's unitsKey; enqueue
    // returns at once, and the reply goes to AddEventsNestedResponseCallback.
    this.activity.upcomingDataService.deleteEvent(this.activity.marketEventsModel.getMktEvntSkey(), this.activity.unitsKey).enqueue(new AddEventsNestedResponseCallback(this));
  }
}
