/*
 * Keeps the tab strip in step with the ViewPager. When a page is selected, the tab at the same
 * index is selected, provided both that tab and the activity's pagerFragments entry at that index
 * are non-null. Scroll callbacks are ignored.
 */
package com.valmeza.android.storemanager.requests;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final RSMRequestDetailsTabActivity activity;

    TabPageChangeListener(RSMRequestDetailsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tabAt = activity.mSchTabLayout.getTabAt(position);
        PagerFragment frag = activity.pagerFragments.get(position);
        if(tabAt != null && frag != null) {
            tabAt.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
