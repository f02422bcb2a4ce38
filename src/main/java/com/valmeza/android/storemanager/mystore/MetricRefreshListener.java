/*
 * Swipe-to-refresh handler for the metric fragment that passes the refresh to any EventBus
 * subscriber of RSMRefeshDataEvent, while the fragment's own progress bar shows.
 */
package com.valmeza.android.storemanager.mystore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmeza.android.storemanager.mystore.model.RSMRefeshDataEvent;

import org.greenrobot.eventbus.EventBus;

class MetricRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RSMMyStoreMetricPhoneFagment fragment;

    MetricRefreshListener(RSMMyStoreMetricPhoneFagment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.showProgressBar();
        // The swipe spinner stops at once, which leaves the progress bar as the only indicator.
        this.fragment.swipeRefreshLayout.setRefreshing(false);
        if (EventBus.getDefault().hasSubscriberForEvent(RSMRefeshDataEvent.class)) {
            EventBus.getDefault().post(new RSMRefeshDataEvent(true));
        } else {
            // No subscriber will answer, so the bar is stopped here instead of being left showing.
            this.fragment.stopProgressBar("");
        }
    }
}
