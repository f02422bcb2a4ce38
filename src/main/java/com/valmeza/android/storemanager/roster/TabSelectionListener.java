/*
 * Keeps the tab strip in step with the pager: when the pager's current item changes, the tab at
 * the same position is selected.
 */
package com.valmeza.android.storemanager.roster;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;

class TabSelectionListener implements RSMCustomSinglePageViewPager.CurrentItemChangedListener {
  final RSMRosterAssociateActivity activity;

  TabSelectionListener(RSMRosterAssociateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCurrentItemChanged(int position) {
    TabLayout.Tab tab = activity.tabLayout.getTabAt(position);
    // A null tab means no tab exists at that position. The isSelected check avoids calling
    // select() again on a tab that is already chosen.
    if (tab != null && !tab.isSelected()) {
      tab.select();
    }
  }
}
