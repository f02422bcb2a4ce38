/*
 * Keeps the tab strip in step with the pager. When a page is selected, the tab at the same
 * position is selected, but only when both that tab and the pagerFragments entry at that position
 * are non-null. The scroll callbacks do nothing.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final RSMManagerSummaryErrorDetailsTabActivity activity;

    TabPageChangeListener(RSMManagerSummaryErrorDetailsTabActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onPageScrolled(int pos, float posOffset, int posOffsetPx) {

    }

    @Override
    public void onPageSelected(int pos) {
        TabLayout.Tab t = activity.mTcTabLayout.getTabAt(pos);
        PagerFragment fragment = activity.pagerFragments.get(pos);
        // A position with no tab or no fragment leaves the current tab selection unchanged.
        if (t != null && fragment != null) {
            t.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
