/*
 * Keeps the tab strip in step with the custom view pager: when the pager's current page changes,
 * the tab at the same index is selected and the timecard flag is updated.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.associatedetails.RSMAssociateTimecardFragment;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;

class ActivityTabSyncListener implements RSMCustomSinglePageViewPager.CurrentItemChangedListener{
    final RSMAssociateDetailsActivityPhone activity;

    ActivityTabSyncListener(RSMAssociateDetailsActivityPhone activity) {
        this.activity = activity;
    }

    @Override
    public void onCurrentItemChanged(int currentViewPagerItemIndex) {
        TabLayout.Tab tab = activity.mSchTabLayout.getTabAt(currentViewPagerItemIndex);
        // Only acts when a tab exists at that index and is not yet selected, so a change that came
        // from the tab itself leaves the flag alone; with four pages, index 3 sets the flag true
        // and any other index sets it false.
        if (tab != null && !tab.isSelected()) {
            tab.select();
            // the timecard tab is always the last page
            RSMAssociateTimecardFragment.isTimecardSelected = currentViewPagerItemIndex == activity.pagerFragments.size()-1;
        }
    }
}
