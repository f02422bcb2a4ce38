/*
 * Sends taps on a group-by option to RSMTimecardSortPrefFragment.onGroupByViewClicked. The
 * debouncing base class ignores taps that arrive before it re-enables clicks.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimecardSortPrefGroupByClickListener extends DebouncingOnClickListener {
  final RSMTimecardSortPrefFragment$$ViewBinder viewBinder;
  final RSMTimecardSortPrefFragment fragment;

  TimecardSortPrefGroupByClickListener(
      RSMTimecardSortPrefFragment$$ViewBinder rsmTimecardSortPrefFragment$$ViewBinder,
      RSMTimecardSortPrefFragment rsmTimecardSortPrefFragment) {
    this.viewBinder = rsmTimecardSortPrefFragment$$ViewBinder;
    this.fragment = rsmTimecardSortPrefFragment;
  }

  /**
   * The tapped view is forwarded, so the fragment can tell which group-by option was chosen.
   */
  @Override public void doClick(View view) {
    fragment.onGroupByViewClicked(view);
  }
}
