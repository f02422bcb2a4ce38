/*
 * Keeps the associate details activity's tab strip in step with its ViewPager by selecting the tab
 * at the same index whenever a page is selected. Scroll and scroll-state events are ignored.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class AssociatePageChangeListener implements ViewPager.OnPageChangeListener {
  final RSMTimecardAssociateDetailsActivity activity;
  
  AssociatePageChangeListener(RSMTimecardAssociateDetailsActivity activity) {
    this.activity = activity;
  }
  
  public void onPageScrollStateChanged(int state) {}
  
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
  
  public void onPageSelected(int position) {
    TabLayout.Tab tab = this.activity.mTcTabLayout.getTabAt(position);
    PagerFragment pagerFragment = this.activity.pagerFragments.get(position);
    // If either the tab at this index or the pager fragment entry is null, nothing is selected.
    if (tab != null && pagerFragment != null)
      tab.select(); 
  }
}
