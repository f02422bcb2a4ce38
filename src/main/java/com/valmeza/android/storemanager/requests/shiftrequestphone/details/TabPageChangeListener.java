/*
 * Keeps the tab strip in step with the pager. When the pager's current page changes, the tab at
 * the same index is selected.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;

class TabPageChangeListener implements RSMCustomSinglePageViewPager.CurrentItemChangedListener {

    final RSMShiftRequestTabActivity activity;

    TabPageChangeListener(RSMShiftRequestTabActivity activity)
    {
        this.activity = activity;
    }

	@Override
    public void onCurrentItemChanged(int pageNum) {
        TabLayout.Tab tab = this.activity.mSchTabLayout.getTabAt(pageNum);
        // A null tab means pageNum has no matching tab. Skipping a tab that is already selected
        // avoids selecting it again when the change came from the tab itself.
        if (tab != null && !tab.isSelected()) {
        	tab.select();
        }
	}
}
