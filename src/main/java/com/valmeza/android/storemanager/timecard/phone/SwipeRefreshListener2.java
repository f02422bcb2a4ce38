/*
 * On pull-to-refresh, shows the payroll fragment's own progress bar, dismisses the swipe spinner
 * at once, then reloads through refreshData.
 */
package com.valmeza.android.storemanager.timecard.phone;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe Refresh Listener class
 */
class SwipeRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    final RSMProcesspayrollPhoneMainFragment fragment;
    SwipeRefreshListener2(final RSMProcesspayrollPhoneMainFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onRefresh() {
        fragment.showProgressBar();
        // stop the spinner regardless
        fragment.swipeRefreshLayout.setRefreshing(false);
        // Called last, so the fragment's progress bar is already showing while data reloads.
        fragment.refreshData();
    }
}
