/*
 * Keeps the summary statistics activity's tab strip in step with its view pager: when a page is
 * selected, the tab at the same index is selected.
 */
package com.valmeza.android.storemanager.workload;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class SummaryPageChangeListener implements ViewPager.OnPageChangeListener {

	final RSMWorkLoadSummaryStatsActivity activity;

	SummaryPageChangeListener(RSMWorkLoadSummaryStatsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		TabLayout.Tab tab = activity.mTcTabLayout.getTabAt(position);

		PagerFragment pagerFragment = activity.pagerFragments
				.get(position);
		// The tab is selected only when both the tab and a pager fragment exist at that index;
		// getTabAt returns null for an index out of range.
		if (tab != null && pagerFragment != null) {
			tab.select();
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
