/*
 * Passes taps on one more sort-by option to the fragment's onSortByViewClicked. Debouncing from
 * the ButterKnife base class drops taps that come too early.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimecardSortPrefSortByClickListenerD extends DebouncingOnClickListener {
  final RSMTimecardSortPrefFragment$$ViewBinder viewBinder;
  final RSMTimecardSortPrefFragment fragment;

  TimecardSortPrefSortByClickListenerD(
      RSMTimecardSortPrefFragment$$ViewBinder rsmTimecardSortPrefFragment$$ViewBinder,
      RSMTimecardSortPrefFragment rsmTimecardSortPrefFragment) {
    this.viewBinder = rsmTimecardSortPrefFragment$$ViewBinder;
    this.fragment = rsmTimecardSortPrefFragment;
  }

  /**
   * This is the same call the other sort-by listeners make; only the forwarded view identifies the
   * chosen option.
   */
  @Override public void doClick(View view) {
    fragment.onSortByViewClicked(view);
  }
}
