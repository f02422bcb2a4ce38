/*
 * Keeps the add-request activity's tab strip in step with its pager by selecting the tab that
 * matches each newly selected page; the two scroll callbacks do nothing.
 */
package com.valmeza.android.storemanager.requestcalendar;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final RSMAddRequestTabActivity activity;

    TabPageChangeListener(RSMAddRequestTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = activity.mSchTabLayout.getTabAt(position);
        PagerFragment fragment = activity.pageList.get(position);
        // getTabAt returns null for a position outside the tabs, so a page with no matching tab,
        // or a null entry in pageList, leaves the current tab selection unchanged.
        if (tab != null && fragment != null) {
            tab.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
