/*
 * Handles pull-to-refresh by clearing the swipe spinner at once and rerunning the activity's
 * fetch, which shows its own progress bar instead.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.activities;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener{

    final RSMShiftRequestActivity activity;

    SwipeRefreshListener(RSMShiftRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.swipeRefreshLayout.setRefreshing(false);
        // Fetch updated list of shift requests
        activity.getShiftRequestCall();
    }
}
