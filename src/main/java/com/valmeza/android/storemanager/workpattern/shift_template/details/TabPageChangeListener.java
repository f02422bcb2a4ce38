/*
 * Keeps the activity's tab strip in step with its pager: when a page becomes selected, the tab at
 * the same index is selected, so swiping the pager moves the tab highlight. It reads the
 * activity's mSchTabLayout and fragments fields; both must be set before any page change fires.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final RSMShiftTemplateDetailsTabActivity activity;

    TabPageChangeListener(RSMShiftTemplateDetailsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(final int position) {
        // getTabAt returns null when the position is outside the tab range.
        TabLayout.Tab tab = activity.mSchTabLayout.getTabAt(position);
        PagerFragment fragment = activity.fragments.get(position);
        // The tab is selected only when both the tab and the pager fragment at that index are
        // non-null.
        if (tab != null && fragment != null) {
            tab.select();
        }
    }

    /**
     * Scroll progress and state changes need no handling; only the final page selection matters.
     */
    @Override
    public void onPageScrollStateChanged(final int state) {
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }
}
