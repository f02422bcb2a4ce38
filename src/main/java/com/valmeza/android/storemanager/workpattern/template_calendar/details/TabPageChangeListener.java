/*
 * Keeps the activity's tab strip in step with its view pager. When a page settles as selected, the
 * tab at the same index is selected as well.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class TabPageChangeListener
        implements ViewPager.OnPageChangeListener {
    final RSMTemplateCalendarBottomTabActivity activity;

    TabPageChangeListener(RSMTemplateCalendarBottomTabActivity paramRSMScheduleBottomTabActivity) {
        this.activity = paramRSMScheduleBottomTabActivity;
    }

    /**
     * Scroll state and scroll progress are ignored, and only the final selection matters.
     */
    @Override
    public void onPageScrollStateChanged(int paramInt) {}

    @Override
    public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {}

    @Override
    public void onPageSelected(int paramInt) {
        TabLayout.Tab localTab = this.activity.mSchTabLayout.getTabAt(paramInt);
        PagerFragment localPagerFragment = this.activity.fragments.get(paramInt);
        // The tab is selected only when both a tab and a pager fragment exist at that index.
        if ((localTab != null) && (localPagerFragment != null)) {
            localTab.select();
        }
    }
}
