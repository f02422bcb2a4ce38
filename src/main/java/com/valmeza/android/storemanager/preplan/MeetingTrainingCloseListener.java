/*
 * Sends a debounced click on the close control to the meeting-training tab activity's
 * onCloseClick.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeetingTrainingCloseListener
  extends DebouncingOnClickListener
{
  final RSMMeetingTrainingTabActivity$$ViewBinder binder;
  final RSMMeetingTrainingTabActivity activity;
  
  MeetingTrainingCloseListener(RSMMeetingTrainingTabActivity$$ViewBinder binder, RSMMeetingTrainingTabActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // The debouncing base class ignores further taps until re-enabled, so close runs once per
    // burst.
    this.activity.onCloseClick();
  }
}
