/*
 * Routes clicks on the payroll release screen's drop-down control to the fragment's
 * onDropDownClick.
 */
package com.valmeza.android.storemanager.timecard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseDropDownListener extends DebouncingOnClickListener {
  final RSMTimecardPayRollReleaseFragment$$ViewBinder viewBinder;
  final RSMTimecardPayRollReleaseFragment fragment;

  ReleaseDropDownListener(RSMTimecardPayRollReleaseFragment$$ViewBinder rsmTimecardPayRollReleaseFragment$$ViewBinder, final RSMTimecardPayRollReleaseFragment fragment) {
    this.viewBinder = rsmTimecardPayRollReleaseFragment$$ViewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View view) {
    // The view argument is dropped, and the debouncing base has already filtered out clicks that
    // follow too closely.
    this.fragment.onDropDownClick();
  }
}
