/*
 * Handles a swipe-to-refresh gesture on the attribute fragment by hiding the layout's refreshing
 * spinner and then reloading the attribute map.
 */
package com.valmeza.android.storemanager.roster.phone;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RosterAttributeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RSMRosterAttributeFragment fragment;

    RosterAttributeRefreshListener(RSMRosterAttributeFragment attributeFragment) {
        fragment = attributeFragment;
    }

    @Override
    public void onRefresh() {
        // The spinner is cleared first, so that the gesture does not leave it running while the
        // map reloads.
        fragment.mSwipeRefreshLayout.setRefreshing(false);
        fragment.loadAttributeMap();
    }
}
