/*
 * On a pull-to-refresh gesture, clears the saved selected code, hides the swipe spinner, and asks
 * the fragment to reload its store list.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RSMSwitchStoreFragmentPhone target;

    SwipeRefreshListener(RSMSwitchStoreFragmentPhone target) {
        this.target = target;
    }

    @Override
    public void onRefresh() {
        // The selection is cleared before the reload is started.
        RSMGlobalData.getInstance().remove("SELECTED_CODE_VALUE");
        // The swipe spinner is turned off at once, before the reload is issued.
        this.target.mSwipeRefreshLayout.setRefreshing(false);
        this.target.loadStoreList();
    }
}
