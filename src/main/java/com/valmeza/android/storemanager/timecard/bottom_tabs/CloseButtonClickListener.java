/*
 * Click handler that, through ButterKnife's debouncing base class, drops rapid repeat taps and
 * forwards each accepted click to onCloseBtnClick on the stored
 * RSMTimecardManagerSummaryStatsActivity.
 */
package com.valmeza.android.storemanager.timecard.bottom_tabs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseButtonClickListener extends DebouncingOnClickListener {
  final RSMTimecardManagerSummaryStatsActivity$$ViewBinder binder;

  final RSMTimecardManagerSummaryStatsActivity target;

  CloseButtonClickListener(RSMTimecardManagerSummaryStatsActivity$$ViewBinder binder, RSMTimecardManagerSummaryStatsActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * The clicked view is ignored; only the target is called.
   */
  @Override public void doClick(View view) {
    target.onCloseBtnClick();
  }
}
