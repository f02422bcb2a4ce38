/*
 * Keeps the tab strip in step with swipes: when the pager settles on a page, the tab at the same
 * index is selected.
 */
package com.valmeza.android.storemanager.roster;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final RSMAlternateLocationTabActivity activity;

    TabPageChangeListener(RSMAlternateLocationTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = activity.mTcTabLayout.getTabAt(position);
        PagerFragment fragment = activity.fragments.get(position);
        // Selects only when both the tab and the fragment exist at that index; the tab list and
        // fragment list must share one ordering.
        if (tab != null && fragment != null)
            tab.select();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
