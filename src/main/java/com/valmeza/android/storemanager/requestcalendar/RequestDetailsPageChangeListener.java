/*
 * Keeps the request-details activity's tab layout in step with its view pager by selecting the
 * matching tab whenever a page becomes selected.
 */
package com.valmeza.android.storemanager.requestcalendar;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class RequestDetailsPageChangeListener implements ViewPager.OnPageChangeListener {

	final RSMRequestDetailsActivity activity;

	RequestDetailsPageChangeListener(RSMRequestDetailsActivity activity) {
		this.activity = activity;
	}

	/**
	 * Scroll state and scroll progress are ignored. Only the final page selection is acted on.
	 */
	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		TabLayout.Tab tab = activity.mReqCalTablLayout.getTabAt(position);
		PagerFragment frag = activity.pagerFragments.get(position);
		// The tab is selected only when both the tab at that position and its pager fragment are
		// non-null. Otherwise the current tab is left as it is.
		if (tab != null && frag != null) {
			tab.select();
		}
	}

}
