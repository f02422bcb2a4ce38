/*
 * Routes clicks on the summary screen's next-week control to the fragment's onNextWeekClick,
 * passing the view.
 */
package com.valmeza.android.storemanager.timecard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummaryNextWeekListener extends DebouncingOnClickListener {
  final RSMTimecardSummaryFragment$$ViewBinder viewBinder;
  final RSMTimecardSummaryFragment fragment;

  SummaryNextWeekListener(RSMTimecardSummaryFragment$$ViewBinder rsmTimecardSummaryFragment$$ViewBinder, final RSMTimecardSummaryFragment fragment) {
    this.viewBinder = rsmTimecardSummaryFragment$$ViewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View view) {
    // Only clicks that the debouncing base accepts reach here, so a quick double tap moves forward
    // once.
    this.fragment.onNextWeekClick(view);
  }
}
