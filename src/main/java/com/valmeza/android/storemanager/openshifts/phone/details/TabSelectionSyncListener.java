/*
 * Keeps the tab strip in step with the custom view pager. When the pager's current item changes,
 * the tab at the same position is selected.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;

class TabSelectionSyncListener implements RSMCustomSinglePageViewPager.CurrentItemChangedListener {
	final RSMOpenShiftTabActivityPhone phone;

	TabSelectionSyncListener(RSMOpenShiftTabActivityPhone phone) {
		this.phone = phone;
	}

	@Override
	public void onCurrentItemChanged(int position) {
		TabLayout.Tab tab = phone.mSchTabLayout.getTabAt(position);
		// Skips a position with no tab, and skips a tab that is already selected so it is not
		// reselected.
		if (tab != null && !tab.isSelected()) {
			tab.select();
		}
	}
}
