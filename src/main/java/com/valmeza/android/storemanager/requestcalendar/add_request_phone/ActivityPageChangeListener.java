/*
 * Keeps the activity's tab strip in step with its pager. When a page is selected, the tab at the
 * same position is selected, using the activity's tab layout and page list directly. Scrolling
 * callbacks are left empty.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class ActivityPageChangeListener implements ViewPager.OnPageChangeListener {
    final RSMAddRequestsActivityPhone activity;

    ActivityPageChangeListener(RSMAddRequestsActivityPhone activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = activity.mSchTabLayout.getTabAt(position);
        PagerFragment fragment = activity.pageList.get(position);
        // No tab is selected unless both the tab and its page exist.
        if (tab != null && fragment != null) {
            tab.select();
        }
    }

    /**
     * Only the final page selection moves the tab; scroll states and offsets are not needed.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
