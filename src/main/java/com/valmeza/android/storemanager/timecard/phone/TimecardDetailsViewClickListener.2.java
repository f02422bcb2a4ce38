/*
 * Forwards a click in RSMTimecardDetailsPhoneActivity to its onViewClicked(view), passing the
 * clicked view. Extending ButterKnife's DebouncingOnClickListener puts the work in doClick and
 * drops quick repeat clicks.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimecardDetailsViewClickListener
    extends DebouncingOnClickListener {
  final RSMTimecardDetailsPhoneActivity$$ViewBinder binder;
  final RSMTimecardDetailsPhoneActivity activity;

  TimecardDetailsViewClickListener(
      RSMTimecardDetailsPhoneActivity$$ViewBinder binder, RSMTimecardDetailsPhoneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
