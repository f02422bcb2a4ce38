/*
 * Forwards a sort-by option tap to RSMTimecardSortPrefFragment.onSortByViewClicked. Its debouncing
 * base keeps a quick double tap from firing twice.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimecardSortPrefSortByClickListenerC extends DebouncingOnClickListener {
  final RSMTimecardSortPrefFragment$$ViewBinder viewBinder;
  final RSMTimecardSortPrefFragment fragment;

  TimecardSortPrefSortByClickListenerC(
      RSMTimecardSortPrefFragment$$ViewBinder rsmTimecardSortPrefFragment$$ViewBinder,
      RSMTimecardSortPrefFragment rsmTimecardSortPrefFragment) {
    this.viewBinder = rsmTimecardSortPrefFragment$$ViewBinder;
    this.fragment = rsmTimecardSortPrefFragment;
  }

  /**
   * Forwards the tapped view to the same handler the other sort-by listeners use, so the fragment
   * branches on that view.
   */
  @Override public void doClick(View view) {
    fragment.onSortByViewClicked(view);
  }
}
