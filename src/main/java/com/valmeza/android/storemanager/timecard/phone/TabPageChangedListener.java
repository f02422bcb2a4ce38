package com.valmeza.android.storemanager.timecard.phone;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;

/**
 * Tab Page Changed Listener
 * This changes to page of Tab
 */
class TabPageChangedListener implements RSMCustomSinglePageViewPager.CurrentItemChangedListener {
    final RSMTimecardDetailsPhoneActivity activity;
    TabPageChangedListener(final RSMTimecardDetailsPhoneActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCurrentItemChanged(final int tabNum) {
        /*
         * After a direct navigation, selectedTabNum is kept once
         * and the direct navigation flag is cleared.
         */
        if (!RSMTimecardDetailsPhoneActivity.isDirectNavigate)
            RSMTimecardDetailsPhoneActivity.selectedTabNum = tabNum;
        else
            RSMTimecardDetailsPhoneActivity.isDirectNavigate = false;
        // The index comes from a static field shared by all instances. getTabAt returns null when
        // the index is out of range, hence the null check.
        final TabLayout.Tab selectedTab = activity.tabs.getTabAt(RSMTimecardDetailsPhoneActivity.selectedTabNum);

        // Selecting only when not already selected avoids firing TabLayout's reselect handling on
        // every page change.
        if (selectedTab != null && !selectedTab.isSelected()) {
            selectedTab.select();
        }
    }
}
