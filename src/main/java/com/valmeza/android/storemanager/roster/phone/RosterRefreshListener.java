package com.valmeza.android.storemanager.roster.phone;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RosterRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RSMRosterReleaseFragment fragment;

    RosterRefreshListener(RSMRosterReleaseFragment rSMRosterReleaseFragment) {
        this.fragment = rSMRosterReleaseFragment;
    }

    public void onRefresh() {
        // The pull indicator is cleared at once. The reload done by loadAssociateReleases for the selected
        // user then runs without it showing.
        this.fragment.mSwipeRefreshLayout.setRefreshing(false);
        this.fragment.loadAssociateReleases(this.fragment.selectedUser);
    }
}
