/*
 * Keeps the tab activity's TabLayout in step with its ViewPager by selecting the matching tab
 * whenever a page is selected; the scroll callbacks do nothing.
 */
package com.valmeza.android.storemanager.openshifts;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
  final RSMOpenShiftTabActivity activity;

  TabPageChangeListener(RSMOpenShiftTabActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    TabLayout.Tab tab = activity.mSchTabLayout.getTabAt(position);
    PagerFragment fragment = activity.pagerFragments.get(position);
    // The tab is selected only when getTabAt and the pagerFragments entry are both non-null;
    // getTabAt returns null for an index with no tab, such as position 3 in a three-tab layout.
    if (tab != null && fragment != null) {
      tab.select();
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
