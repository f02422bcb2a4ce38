/*
 * Keeps the activity's TabLayout in step with its ViewPager by selecting the matching tab whenever
 * a page is selected. Scroll progress and scroll state changes are ignored.
 */
package com.valmeza.android.storemanager.preplan;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class MinCoverageTabPageListener implements ViewPager.OnPageChangeListener {
    final RSMAddMinimumCoverageActivity activity;

    MinCoverageTabPageListener(RSMAddMinimumCoverageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = activity.mSchTabLayout.getTabAt(position);
        PagerFragment fragment = activity.tabFragments.get(position);
        // The tab is selected only when getTabAt found a tab at that position and tabFragments has
        // a non-null fragment there. Otherwise the tab row stays as it was.
        if (tab != null && fragment != null) {
            tab.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
