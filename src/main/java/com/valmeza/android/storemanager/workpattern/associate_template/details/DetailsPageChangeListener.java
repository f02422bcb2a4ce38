/*
 * Keeps the details activity's tab strip in step with its ViewPager: when a page is selected, the
 * tab at the same position is selected too. Scroll progress and scroll state changes are ignored.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class DetailsPageChangeListener implements ViewPager.OnPageChangeListener {
    final RSMAssociateTemplateDetailsTabActivity activity;

    DetailsPageChangeListener(RSMAssociateTemplateDetailsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Both lookups use the page position, so tab order and the tabFragments order must match.
        TabLayout.Tab tab = this.activity.mSchTabLayout.getTabAt(position);
        PagerFragment fragment = this.activity.tabFragments.get(position);
        // The tab is selected only when both the tab and the tabFragments entry at that position
        // are non-null. Otherwise the current tab stays as it is.
        if (tab != null && fragment != null) {
            tab.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
