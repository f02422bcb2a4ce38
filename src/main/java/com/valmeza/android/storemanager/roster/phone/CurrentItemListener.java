/*
 * Keeps the activity's roster TabLayout in step with the custom view pager by selecting the tab at
 * the pager's new current index.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;

class CurrentItemListener implements RSMCustomSinglePageViewPager.CurrentItemChangedListener {
    final RSMRostersDetailsTabActivity activity;

    CurrentItemListener(RSMRostersDetailsTabActivity rSMRostersDetailsTabActivity) {
        this.activity = rSMRostersDetailsTabActivity;
    }

    public void onCurrentItemChanged(int i) {
        TabLayout.Tab tabAt = this.activity.mRosterTabLayout.getTabAt(i);
        // A missing tab at that index is skipped, and an already selected tab is not selected
        // again, which avoids re-firing tab selection callbacks.
        if (tabAt != null && !tabAt.isSelected()) {
            tabAt.select();
        }
    }
}
