package com.valmeza.android.storemanager.mystore;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

/**
 * Listener to sync tabs with pages
 */
class PageChangeTabSyncListener implements ViewPager.OnPageChangeListener {

    /**
     * Gives access to both the tab layout and the pager fragments, which are matched by the same
     * index.
     */
    final RSMMyStorePhoneFragment fragment;

    PageChangeTabSyncListener(RSMMyStorePhoneFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tabAt = fragment.mSchTabLayout.getTabAt(position);
        PagerFragment pager = fragment.pagerFragments.get(position);
        // A null tab or null pager entry at this index leaves the tab selection as it is;
        // otherwise the tab with the page's index is selected.
        if (tabAt != null && pager != null) {
            tabAt.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {}
}
