/*
 * Keeps the tab strip of the add-local-task screen in step with its ViewPager: when a page is
 * selected, the tab at the same index is selected as well. Scroll offset and scroll state
 * callbacks are ignored.
 */
package com.valmeza.android.storemanager.preplan;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class LocalTaskPageChangeListener implements ViewPager.OnPageChangeListener {
  final RSMAddLocalTaskActivity activity;

  LocalTaskPageChangeListener(RSMAddLocalTaskActivity activity) {
    this.activity = activity;
  }

  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  public void onPageSelected(int position) {
    TabLayout.Tab tab = this.activity.mSchTabLayout.getTabAt(position);
    PagerFragment fragment = this.activity.pagerFragments.get(position);
    // Selection is skipped when either the tab or the pager fragment at that index is null, so the
    // tab strip stays as it was.
    if (tab != null && fragment != null) {
      tab.select();
    }
  }

  public void onPageScrollStateChanged(int state) {
  }
}
