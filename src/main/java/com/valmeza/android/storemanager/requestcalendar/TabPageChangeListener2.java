/*
 * Keeps the TabLayout in step with the ViewPager: selecting a page selects the tab at the same
 * index, while scroll progress and scroll-state changes are ignored.
 */
package com.valmeza.android.storemanager.requestcalendar;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class TabPageChangeListener2 implements ViewPager.OnPageChangeListener {

    final RSMAvailSelectHoursRequestTabActivity activity;

    TabPageChangeListener2(RSMAvailSelectHoursRequestTabActivity rsmAvailSelectHoursRequestTabActivity) {
        this.activity = rsmAvailSelectHoursRequestTabActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = activity.mSchTabLayout.getTabAt(position);
        PagerFragment fragment = activity.pagerFragments.get(position);
        // getTabAt returns null for an index outside the tab count, and the tab is also left alone
        // when pagerFragments yields null for that position.
        if (tab != null && fragment != null) {
            tab.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
