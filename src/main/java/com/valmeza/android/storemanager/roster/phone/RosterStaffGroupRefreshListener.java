/*
 * Handles a swipe-to-refresh on RSMRosterStaffGroupFragment by hiding the spinner and reloading
 * staff groups for the user data captured at construction.
 */
package com.valmeza.android.storemanager.roster.phone;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class RosterStaffGroupRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final RSMRosterStaffGroupFragment fragment;
    /**
     * Fixed at construction, so every refresh reloads for this same data.
     */
    final RSMSchActiveUsersData data;

    RosterStaffGroupRefreshListener(final RSMRosterStaffGroupFragment fragment, final RSMSchActiveUsersData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onRefresh() {
        // The indicator is cleared before loadStaffGroups is called, so the spinner does not wait
        // for the reload.
        this.fragment.mSwipeRefreshLayout.setRefreshing(false);
        this.fragment.loadStaffGroups(this.data);
    }
}
