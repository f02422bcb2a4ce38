/*
 * Keeps the activity's tab strip in step with its ViewPager: when a page becomes selected, the tab
 * at the same position is selected too, while scroll and scroll-state events are ignored.
 */
package com.valmeza.android.storemanager.requestcalendar;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class AvailabilityTabPageChangeListener implements ViewPager.OnPageChangeListener {
    final RSMAvailabilityRequestTabActivity activity;

    AvailabilityTabPageChangeListener(RSMAvailabilityRequestTabActivity activity) {
        this.activity = activity;
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
        TabLayout.Tab tab = this.activity.mSchTabLayout.getTabAt(position);
        PagerFragment fragment = this.activity.pagerFragments.get(position);
        // The tab is selected only when both the tab and the pager fragment at that position are
        // non-null, so a position with no tab does nothing.
        if (tab != null && fragment != null) {
            tab.select();
        }

    }
}
