/*
 * Routes clicks on the payroll release screen's display preference control to the fragment's
 * onDisplayPrefClick.
 */
package com.valmeza.android.storemanager.timecard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseDisplayPrefListener extends DebouncingOnClickListener {
  final RSMTimecardPayRollReleaseFragment$$ViewBinder viewBinder;
  final RSMTimecardPayRollReleaseFragment fragment;

  ReleaseDisplayPrefListener(RSMTimecardPayRollReleaseFragment$$ViewBinder rsmTimecardPayRollReleaseFragment$$ViewBinder, final RSMTimecardPayRollReleaseFragment fragment) {
    this.viewBinder = rsmTimecardPayRollReleaseFragment$$ViewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View view) {
    // The view is ignored, and debouncing in the base class keeps a quick double tap from calling
    // the handler twice.
    this.fragment.onDisplayPrefClick();
  }
}
