/*
 * Forwards a click in RSMTimecardDetailsPhoneActivity to its
 * onNextAssociateWithWarningIVClicked(), without passing the view. As a ButterKnife
 * DebouncingOnClickListener, it handles the click in doClick and ignores quick repeat clicks.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimecardDetailsNextAssociateWarningClickListener
    extends DebouncingOnClickListener {
  final RSMTimecardDetailsPhoneActivity$$ViewBinder binder;
  final RSMTimecardDetailsPhoneActivity activity;

  TimecardDetailsNextAssociateWarningClickListener(
      RSMTimecardDetailsPhoneActivity$$ViewBinder binder, RSMTimecardDetailsPhoneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onNextAssociateWithWarningIVClicked();
  }
}
