/*
 * Routes clicks on the payroll release screen's previous-week control to the fragment's
 * onPreviousWeekClick.
 */
package com.valmeza.android.storemanager.timecard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleasePreviousWeekListener extends DebouncingOnClickListener {
  final RSMTimecardPayRollReleaseFragment$$ViewBinder viewBinder;
  final RSMTimecardPayRollReleaseFragment fragment;

  ReleasePreviousWeekListener(RSMTimecardPayRollReleaseFragment$$ViewBinder rsmTimecardPayRollReleaseFragment$$ViewBinder, final RSMTimecardPayRollReleaseFragment fragment) {
    this.viewBinder = rsmTimecardPayRollReleaseFragment$$ViewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View view) {
    // Passes the clicked view through, and rapid repeat taps are dropped by the debouncing base
    // before this runs.
    this.fragment.onPreviousWeekClick(view);
  }
}
