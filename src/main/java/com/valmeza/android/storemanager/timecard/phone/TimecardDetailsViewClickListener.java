package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes debounced clicks, with their view, to onViewClicked. The base class drops repeats until
 * it re-enables itself.
 */
class TimecardDetailsViewClickListener extends DebouncingOnClickListener {
  private final RSMTimecardDetailsPhoneActivity target;

  TimecardDetailsViewClickListener(RSMTimecardDetailsPhoneActivity$$ViewBinder binder, RSMTimecardDetailsPhoneActivity activity) {
    this.target = activity;
  }

  @Override public void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
