/*
 * Handles a swipe-to-refresh on the phone schedule-alerts fragment by showing its progress bar,
 * then reloading the alerts.
 */
package com.valmeza.android.storemanager.mystore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class PhoneRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final RSMScheduleAlertsPhoneFragment fragment;

  PhoneRefreshListener(RSMScheduleAlertsPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.showProgressBar();
    // Clearing the swipe spinner at once leaves the fragment's progress bar as the only loading
    // indicator.
    fragment.swipeRefreshLayout.setRefreshing(false);
    fragment.loadScheduleAlerts();
  }
}
