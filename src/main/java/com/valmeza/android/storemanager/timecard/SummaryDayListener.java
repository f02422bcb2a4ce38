/*
 * Routes clicks on the summary screen's day control to the fragment's onDayBtnClick, ignoring the
 * clicked view.
 */
package com.valmeza.android.storemanager.timecard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummaryDayListener extends DebouncingOnClickListener {
  final RSMTimecardSummaryFragment$$ViewBinder viewBinder;
  final RSMTimecardSummaryFragment fragment;

  SummaryDayListener(RSMTimecardSummaryFragment$$ViewBinder rsmTimecardSummaryFragment$$ViewBinder, final RSMTimecardSummaryFragment fragment) {
    this.viewBinder = rsmTimecardSummaryFragment$$ViewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View view) {
    // Called only for clicks that pass the debouncing base, which drops taps that follow too
    // closely.
    this.fragment.onDayBtnClick();
  }
}
