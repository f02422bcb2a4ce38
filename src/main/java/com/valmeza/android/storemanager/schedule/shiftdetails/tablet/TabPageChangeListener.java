/*
 * Keeps the activity's tab strip in step with its single-page pager by selecting the tab at the
 * pager's new position.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;

class TabPageChangeListener implements RSMCustomSinglePageViewPager.CurrentItemChangedListener {
    final RSMShiftDetailsTabActivity activity;

    TabPageChangeListener(RSMShiftDetailsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCurrentItemChanged(int position) {
        TabLayout.Tab tab = this.activity.mSchTabLayout.getTabAt(position);
        // getTabAt returns null for a position that has no tab, and a tab that is already selected
        // is left as it is.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }
}
