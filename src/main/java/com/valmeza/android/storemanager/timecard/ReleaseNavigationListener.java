/*
 * Routes clicks on the payroll release screen's navigation control to the fragment's
 * onNavigationClick, along with the view.
 */
package com.valmeza.android.storemanager.timecard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseNavigationListener extends DebouncingOnClickListener {
  final RSMTimecardPayRollReleaseFragment$$ViewBinder viewBinder;
  final RSMTimecardPayRollReleaseFragment fragment;

  ReleaseNavigationListener(RSMTimecardPayRollReleaseFragment$$ViewBinder rsmTimecardPayRollReleaseFragment$$ViewBinder, final RSMTimecardPayRollReleaseFragment fragment) {
    this.viewBinder = rsmTimecardPayRollReleaseFragment$$ViewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View view) {
    // The clicked view is handed on, so the handler can tell which view was tapped, and debouncing
    // happens before this.
    this.fragment.onNavigationClick(view);
  }
}
