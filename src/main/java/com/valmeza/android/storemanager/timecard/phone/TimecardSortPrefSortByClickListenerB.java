/*
 * Routes taps on another sort-by option to the fragment's onSortByViewClicked.
 * DebouncingOnClickListener drops taps that arrive too soon after one it handled.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimecardSortPrefSortByClickListenerB extends DebouncingOnClickListener {
  final RSMTimecardSortPrefFragment$$ViewBinder viewBinder;
  final RSMTimecardSortPrefFragment fragment;

  TimecardSortPrefSortByClickListenerB(
      RSMTimecardSortPrefFragment$$ViewBinder rsmTimecardSortPrefFragment$$ViewBinder,
      RSMTimecardSortPrefFragment rsmTimecardSortPrefFragment) {
    this.viewBinder = rsmTimecardSortPrefFragment$$ViewBinder;
    this.fragment = rsmTimecardSortPrefFragment;
  }

  /**
   * Shares its handler with the other sort-by listeners; the passed view tells the fragment which
   * option was tapped.
   */
  @Override public void doClick(View view) {
    fragment.onSortByViewClicked(view);
  }
}
