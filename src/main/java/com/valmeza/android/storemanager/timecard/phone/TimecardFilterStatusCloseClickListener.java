/*
 * Forwards a click in RSMTimecardFilterFragment to its onStatusClose(), without passing the view.
 * As a ButterKnife DebouncingOnClickListener, it handles the click in doClick and ignores quick
 * repeat clicks.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimecardFilterStatusCloseClickListener extends DebouncingOnClickListener {
  final RSMTimecardFilterFragment$$ViewBinder binder;
  final com.valmeza.android.storemanager.timecard.phone.RSMTimecardFilterFragment fragment;

  TimecardFilterStatusCloseClickListener(
      RSMTimecardFilterFragment$$ViewBinder binder, RSMTimecardFilterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onStatusClose();
  }
}
