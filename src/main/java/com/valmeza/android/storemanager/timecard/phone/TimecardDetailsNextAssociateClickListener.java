/*
 * Forwards a click in RSMTimecardDetailsPhoneActivity to its onNextAssociateIVClicked(), without
 * passing the view. As a ButterKnife DebouncingOnClickListener, it handles the click in doClick
 * and ignores quick repeat clicks.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimecardDetailsNextAssociateClickListener
    extends DebouncingOnClickListener {
  final RSMTimecardDetailsPhoneActivity$$ViewBinder binder;
  final RSMTimecardDetailsPhoneActivity activity;

  TimecardDetailsNextAssociateClickListener(RSMTimecardDetailsPhoneActivity$$ViewBinder binder,
      RSMTimecardDetailsPhoneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onNextAssociateIVClicked();
  }
}
