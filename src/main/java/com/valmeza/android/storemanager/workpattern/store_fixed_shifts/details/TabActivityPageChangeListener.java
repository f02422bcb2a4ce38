/*
 * Keeps the details tab activity's TabLayout in step with its ViewPager: when a page is selected,
 * the tab at the same index is selected too. The scroll and scroll-state callbacks do nothing.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class TabActivityPageChangeListener implements ViewPager.OnPageChangeListener {
    final RSMStoreFixedShiftsDetailsTabActivity activity;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    TabActivityPageChangeListener(RSMStoreFixedShiftsDetailsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tabAt = this.activity.mSchTabLayout.getTabAt(position);
        PagerFragment pagerFragment = this.activity.pagerFragments.get(position);
        // The tab is selected only when both a tab and a pager fragment exist at that index. If
        // either lookup yields null, the page change leaves the tab row as it was.
        if (tabAt != null && pagerFragment != null) {
            tabAt.select();
        }
    }
}
