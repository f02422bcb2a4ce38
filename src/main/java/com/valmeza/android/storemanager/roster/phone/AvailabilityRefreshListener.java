/*
 * On a pull-to-refresh gesture, clears the swipe spinner at once and reloads availability for the
 * fragment's current associateData.
 */
package com.valmeza.android.storemanager.roster.phone;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class AvailabilityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final RSMRosterAvailabilityFragment fragment;

  AvailabilityRefreshListener(RSMRosterAvailabilityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.mSwipeRefreshLayout.setRefreshing(false);
    fragment.loadAvailability(fragment.associateData);
  }
}
