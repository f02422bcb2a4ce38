/*
 * Keeps the activity's tab strip in step with its view pager: when a page becomes selected, the
 * tab at the same index is selected too. Only the selection callback does work, and both scroll
 * callbacks are left empty.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final RSMCriteriaTemplateDetailsTabActivity activity;

    TabPageChangeListener(RSMCriteriaTemplateDetailsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = this.activity.mSchTabLayout.getTabAt(position);
        PagerFragment curFragment = this.activity.pagerFragments.get(position);
        // The tab is selected only when both a tab and a pager fragment exist at that index.
        if (tab != null && curFragment != null) {
            tab.select();
        }
    }
}
