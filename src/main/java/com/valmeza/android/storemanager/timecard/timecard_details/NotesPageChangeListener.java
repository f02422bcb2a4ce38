/*
 * Follows the notes details pager and selects the tab at the settled page's index, so swiping a
 * page moves the tab highlight with it. Scroll progress and scroll state changes are ignored.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the notes details tab row in step with swiped pages.
 */
class NotesPageChangeListener implements ViewPager.OnPageChangeListener {
    final RSMTimecardDetailsNotesDetailsTabActivity activity;

    NotesPageChangeListener(RSMTimecardDetailsNotesDetailsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = activity.mTcTabLayout.getTabAt(position);
        // A null tab means the pager has more pages than the tab row. An already selected tab is
        // left alone, so no reselect event reaches the tab listeners.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
