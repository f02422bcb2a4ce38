/*
 * Keeps the activity's tab row in step with the ViewPager. When a page becomes selected, it
 * selects the tab at the same position, reading the activity's mSchTabLayout and pagerFragments
 * directly. Scroll callbacks are ignored.
 */
package com.valmeza.android.storemanager.requestcalendar;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class AvailTabPageChangeListener implements ViewPager.OnPageChangeListener {
    final RSMAvailRequestTabActivity activity;

    AvailTabPageChangeListener(RSMAvailRequestTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // getTabAt returns null when the position has no tab.
        TabLayout.Tab tab = this.activity.mSchTabLayout.getTabAt(position);
        PagerFragment fragment = this.activity.pagerFragments.get(position);
        // The tab is selected only when both the tab and the pager fragment at this position are
        // non-null. Otherwise the page change leaves the tab row unchanged.
        if (tab != null && fragment != null) {
            tab.select();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
