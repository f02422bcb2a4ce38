/*
 * Forwards taps on a bound navigation view to RSMTimecardSummaryFragmentPhone.onNavigationClick.
 * DebouncingOnClickListener drops repeat taps that arrive before it re-enables itself.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummaryNavigationClickListener extends DebouncingOnClickListener {
  final RSMTimecardSummaryFragmentPhone$$ViewBinder viewBinder;
  final RSMTimecardSummaryFragmentPhone summaryFragment;

  SummaryNavigationClickListener(
      RSMTimecardSummaryFragmentPhone$$ViewBinder rsmTimecardSummaryFragmentPhone$$ViewBinder,
      RSMTimecardSummaryFragmentPhone rsmTimecardSummaryFragmentPhone) {
    this.viewBinder = rsmTimecardSummaryFragmentPhone$$ViewBinder;
    this.summaryFragment = rsmTimecardSummaryFragmentPhone;
  }

  /**
   * The clicked view is passed along, so the fragment can tell which navigation control was used.
   */
  @Override public void doClick(View view) {
    summaryFragment.onNavigationClick(view);
  }
}
