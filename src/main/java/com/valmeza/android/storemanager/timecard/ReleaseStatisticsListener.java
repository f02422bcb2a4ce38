/*
 * Routes clicks on the payroll release screen's statistics control to the fragment's
 * onStatisticsClick.
 */
package com.valmeza.android.storemanager.timecard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseStatisticsListener extends DebouncingOnClickListener {
  final RSMTimecardPayRollReleaseFragment$$ViewBinder viewBinder;
  final RSMTimecardPayRollReleaseFragment fragment;

  ReleaseStatisticsListener(RSMTimecardPayRollReleaseFragment$$ViewBinder rsmTimecardPayRollReleaseFragment$$ViewBinder, final RSMTimecardPayRollReleaseFragment fragment) {
    this.viewBinder = rsmTimecardPayRollReleaseFragment$$ViewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View view) {
    // The clicked view is not forwarded, and a quick double tap is filtered out by the debouncing
    // base first.
    this.fragment.onStatisticsClick();
  }
}
