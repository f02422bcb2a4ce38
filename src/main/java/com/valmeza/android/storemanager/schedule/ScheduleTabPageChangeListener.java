/*
 * Keeps the tab strip in step with the custom pager by selecting the tab at the same index
 * whenever the pager's current item changes.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;

class ScheduleTabPageChangeListener implements RSMCustomSinglePageViewPager.CurrentItemChangedListener {
  final RSMScheduleTabActivity activity;

  ScheduleTabPageChangeListener(RSMScheduleTabActivity activity) {
    this.activity = activity;
  }

  @Override public void onCurrentItemChanged(int position) {
    TabLayout.Tab tab = activity.mSchTabLayout.getTabAt(position);
    // Skips a position with no tab, and skips an already selected tab so no reselect event is
    // fired.
    if (tab!=null&&!tab.isSelected()) {
      tab.select();
    }
  }
}
