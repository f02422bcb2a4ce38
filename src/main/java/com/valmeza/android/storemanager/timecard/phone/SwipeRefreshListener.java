/*
 * Pull-to-refresh handler. It shows the fragment's own progress bar, immediately clears the swipe
 * layout's refreshing spinner and reloads through populateDropDown, so only the fragment's
 * indicator stays visible.
 */
package com.valmeza.android.storemanager.timecard.phone;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RSMTimecardExceptionMgmtPhoneFragment fragment;

    SwipeRefreshListener(RSMTimecardExceptionMgmtPhoneFragment rsmTimecardExceptionMgmtPhoneFragment) {
        this.fragment = rsmTimecardExceptionMgmtPhoneFragment;
    }

    public void onRefresh() {
        this.fragment.showProgressBar();
        this.fragment.swipeRefreshLayout.setRefreshing(false);
        this.fragment.populateDropDown();
    }
}
