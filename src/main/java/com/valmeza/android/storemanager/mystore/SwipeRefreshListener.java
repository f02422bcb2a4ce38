/*
 * Turns a pull-to-refresh on the to-do fragment into an RSMRefeshDataEvent on the default
 * EventBus. The fragment's own progress bar stands in for the swipe spinner.
 */
package com.valmeza.android.storemanager.mystore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmeza.android.storemanager.mystore.model.RSMRefeshDataEvent;

import org.greenrobot.eventbus.EventBus;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener{

    final RSMMyStoreToDoPhoneFragment fragment;

    SwipeRefreshListener(RSMMyStoreToDoPhoneFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.showProgressBar();
        // The swipe spinner is dismissed at once, so only the fragment's progress bar shows while
        // the reload runs.
        fragment.swipeRefreshLayout.setRefreshing(false);
        //publish metric refresh data event to receivers
        if (EventBus.getDefault().hasSubscriberForEvent(RSMRefeshDataEvent.class)) {
            // The event is posted only when a subscriber exists; with none registered, the else
            // branch stops the progress bar right away.
            EventBus.getDefault().post(new RSMRefeshDataEvent(true));
        }
        else{fragment.stopProgressBar("");}
    }

}
