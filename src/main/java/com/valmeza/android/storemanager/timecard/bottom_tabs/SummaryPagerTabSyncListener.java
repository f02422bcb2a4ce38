/*
 * Keeps the activity's tab strip in step with its ViewPager: selecting a page selects the tab at
 * the same index, and the scroll callbacks do nothing.
 */
package com.valmeza.android.storemanager.timecard.bottom_tabs;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class SummaryPagerTabSyncListener implements ViewPager.OnPageChangeListener {
  final RSMTimecardManagerSummaryStatsActivity activity;

  SummaryPagerTabSyncListener(RSMTimecardManagerSummaryStatsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  @Override
  public void onPageSelected(int position) {
    TabLayout.Tab tab = activity.mTcTabLayout.getTabAt(position);
    PagerFragment pagerFragment = activity.pagerFragments.get(position);
    // Tab and page are matched by index in mTcTabLayout and pagerFragments; getTabAt gives null
    // for a position with no tab, and the tab is selected only when both it and the page's
    // fragment are present.
    if (tab != null && pagerFragment != null) {
      tab.select();
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {}
}
