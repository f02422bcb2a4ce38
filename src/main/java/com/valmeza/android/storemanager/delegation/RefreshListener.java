/*
 * Handles the swipe-to-refresh gesture by reloading the delegations while the fragment's own
 * progress bar is shown.
 */
package com.valmeza.android.storemanager.delegation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final RSMDelegationFragment fragment;

  RefreshListener(RSMDelegationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    try {
      fragment.showProgressBar();
      // The swipe spinner is turned off at once, so only the progress bar shows during
      // loadDelegations. If any step throws, the error is logged and the progress bar is stopped.
      fragment.swipeRefreshLayout.setRefreshing(false);
      fragment.loadDelegations();
    } catch (Exception e) {
      ValmezaLogger.error(RSMDelegationFragment.TAG, e);
      fragment.stopProgressBar();
    }
  }
}
