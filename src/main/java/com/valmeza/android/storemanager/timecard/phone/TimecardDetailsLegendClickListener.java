/*
 * Forwards a click in RSMTimecardDetailsPhoneActivity to its onLegendClick(), without passing the
 * view. Extending ButterKnife's DebouncingOnClickListener puts the work in doClick and drops quick
 * repeat clicks.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimecardDetailsLegendClickListener
    extends DebouncingOnClickListener {
  final RSMTimecardDetailsPhoneActivity$$ViewBinder binder;
  final RSMTimecardDetailsPhoneActivity activity;

  TimecardDetailsLegendClickListener(
      RSMTimecardDetailsPhoneActivity$$ViewBinder binder, RSMTimecardDetailsPhoneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onLegendClick();
  }
}
