/*
 * Keeps the activity's tab strip in step with its pager. When the current page changes, the tab at
 * that position is selected unless it is missing or already selected.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;

class TabSyncPageListener implements RSMCustomSinglePageViewPager.CurrentItemChangedListener {
    final RSMShiftDetailTabsPhoneActivity activity;

    TabSyncPageListener(RSMShiftDetailTabsPhoneActivity shiftDetailTabsPhoneActivily) {
        activity = shiftDetailTabsPhoneActivily;
    }

    @Override
    public void onCurrentItemChanged(int position) {
        TabLayout.Tab rTab = activity.mSchTabLayout.getTabAt(position);
        // getTabAt returns null for a position with no tab. Skipping an already selected tab
        // avoids select() firing reselect callbacks.
        if (null != rTab && !rTab.isSelected()) {
            rTab.select();
        }
    }
}
