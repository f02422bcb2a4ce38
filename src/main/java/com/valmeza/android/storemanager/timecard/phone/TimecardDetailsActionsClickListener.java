/*
 * Forwards a click in RSMTimecardDetailsPhoneActivity to its onTvActionsClicked(), without passing
 * the view. Extending ButterKnife's DebouncingOnClickListener puts the work in doClick and drops
 * quick repeat clicks.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimecardDetailsActionsClickListener
    extends DebouncingOnClickListener {
  final RSMTimecardDetailsPhoneActivity$$ViewBinder binder;
  final RSMTimecardDetailsPhoneActivity activity;

  TimecardDetailsActionsClickListener(
      RSMTimecardDetailsPhoneActivity$$ViewBinder binder, RSMTimecardDetailsPhoneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onTvActionsClicked();
  }
}
