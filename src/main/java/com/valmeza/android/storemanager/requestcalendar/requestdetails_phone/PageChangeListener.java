/*
 * On each page selection, selects the tab at the same index in the activity's mSchTabLayout, so
 * page order and tab order must match; the scroll callbacks do nothing.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the tab strip in step with pager swipes.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final RSMRequestDetailsTabActivityPhone activity;

    PageChangeListener(RSMRequestDetailsTabActivityPhone activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tabAt = activity.mSchTabLayout.getTabAt(position);
        // getTabAt gives null for an index past the last tab; then nothing is selected.
        if (tabAt != null) {
            tabAt.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
