/*
 * Turns a swipe-to-refresh into a reload of the punch summary. The fragment's own progress bar is
 * shown, and the swipe spinner is cleared at once, so the reload is tracked by one indicator.
 */
package com.valmeza.android.storemanager.timecard.phone;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

//swipe to refresh
class SummarySwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final RSMTimecardSummaryFragmentPhone summaryFragment;

  SummarySwipeRefreshListener(RSMTimecardSummaryFragmentPhone rsmTimecardSummaryFragmentPhone) {
    this.summaryFragment = rsmTimecardSummaryFragmentPhone;
  }

  @Override
  public void onRefresh() {
    summaryFragment.showProgressBar();
    summaryFragment.swipeRefreshLayout.setRefreshing(false);
    summaryFragment.loadPunchSummary();
  }
}
