package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced close click for the meeting and training screen. Taps before the debounce resets are
 * ignored.
 */
class MeetingTrainingCloseListener
  extends DebouncingOnClickListener
{
  final RSMMeetingTrainingTabActivity$$ViewBinder binder;
  final RSMMeetingTrainingTabActivity activity;
  
  MeetingTrainingCloseListener(RSMMeetingTrainingTabActivity$$ViewBinder paramRSMMeetingTrainingTabActivity$$ViewBinder, RSMMeetingTrainingTabActivity paramRSMMeetingTrainingTabActivity)
  {
    this.binder = paramRSMMeetingTrainingTabActivity$$ViewBinder;
    this.activity = paramRSMMeetingTrainingTabActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.activity.onCloseClick();
  }
}
