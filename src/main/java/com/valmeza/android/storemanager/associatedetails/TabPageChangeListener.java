/*
 * Keeps the details activity's tab strip in step with its ViewPager. When a page is selected, it
 * selects the matching tab and sets the static timecard flag. The scroll callbacks do nothing.
 */
package com.valmeza.android.storemanager.associatedetails;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final RSMAssociateDetailsTabActivity activity;

    TabPageChangeListener(RSMAssociateDetailsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = activity.mSchTabLayout.getTabAt(position);
        PagerFragment fragment = activity.fragments.get(position);
        // If either the tab or the fragment at this position is null, nothing changes, and the
        // timecard flag keeps its previous value.
        if (tab != null && fragment != null) {
            tab.select();
            // The flag is true only for the last fragment. For example, with 4 fragments position
            // 3 sets it true and positions 0 to 2 set it false.
            RSMAssociateTimecardFragment.isTimecardSelected = (position == (activity.fragments.size()-1));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
