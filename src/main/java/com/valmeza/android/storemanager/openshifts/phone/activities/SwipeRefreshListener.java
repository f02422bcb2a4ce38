/*
 * Handles pull-to-refresh on the open-shifts screen: it hides the refresh spinner at once and
 * reloads the data through loadData, which shows its own progress bar.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RSMOpenShiftsPhoneActivity activity;

    SwipeRefreshListener( RSMOpenShiftsPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.swipeRefreshLayout.setRefreshing(false);
        this.activity.loadData();
    }
}
