/*
 * Routes clicks on the summary screen's search control to the fragment's onSearchClick, ignoring
 * the clicked view.
 */
package com.valmeza.android.storemanager.timecard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummarySearchListener extends DebouncingOnClickListener {
  final RSMTimecardSummaryFragment$$ViewBinder viewBinder;
  final RSMTimecardSummaryFragment fragment;

  SummarySearchListener(RSMTimecardSummaryFragment$$ViewBinder rsmTimecardSummaryFragment$$ViewBinder, final RSMTimecardSummaryFragment fragment) {
    this.viewBinder = rsmTimecardSummaryFragment$$ViewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View view) {
    // Reached only for clicks that the debouncing base lets through after filtering rapid repeats.
    this.fragment.onSearchClick();
  }
}
