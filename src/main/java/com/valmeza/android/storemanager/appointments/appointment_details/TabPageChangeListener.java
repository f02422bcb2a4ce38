package com.valmeza.android.storemanager.appointments.appointment_details;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the tab strip in step with the pager: a swipe selects the tab at the new page.
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final RSMAppointmentDetailsTabActivity activity;

    TabPageChangeListener(RSMAppointmentDetailsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Nothing happens when there is no tab at that position.
     */
    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = activity.mSchTabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
