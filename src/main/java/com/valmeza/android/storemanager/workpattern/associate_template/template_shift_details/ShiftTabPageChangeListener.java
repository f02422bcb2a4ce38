package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

/**
 * Keeps the tab strip in step with pager swipes. Tabs and fragments entries share the same page
 * index.
 */
class ShiftTabPageChangeListener implements ViewPager.OnPageChangeListener {

    final RSMAddEditAssociateTemplateShiftActivity activity;

    ShiftTabPageChangeListener(RSMAddEditAssociateTemplateShiftActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        TabLayout.Tab tab = this.activity.mTemplateShiftTabLayout.getTabAt(position);
        PagerFragment fragment = this.activity.fragments.get(position);
        // The tab is selected only when both the tab and the fragment exist at that index.
        if (tab != null && fragment != null) {
            tab.select();
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }
}
