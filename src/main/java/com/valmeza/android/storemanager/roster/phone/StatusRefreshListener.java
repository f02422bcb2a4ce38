/*
 * Pull-to-refresh handler for the status list. It hides the swipe spinner, shows the fragment's
 * own progress bar, then reloads statuses for the fragment's associateUser.
 */
package com.valmeza.android.storemanager.roster.phone;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class StatusRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final RSMRosterStatusFragment fragment;

  StatusRefreshListener(RSMRosterStatusFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.mSwipeRefreshLayout.setRefreshing(false);
    fragment.showProgressBar();
    fragment.loadAssociateStatuses(fragment.associateUser);
  }
}
