/*
 * Keeps the add-events tab strip in step with ViewPager swipes by selecting the tab at the same
 * index as the page just selected. The scroll callbacks are left empty.
 */
package com.valmeza.android.storemanager.preplan;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class AddEventsPageListener implements ViewPager.OnPageChangeListener
{
	final RSMAddEventsActivity	activity;

	AddEventsPageListener(final RSMAddEventsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels)
	{
	}

	@Override
	public void onPageSelected(final int position)
	{
		final TabLayout.Tab pos = this.activity.mSchTabLayout.getTabAt(position);
		final PagerFragment fragment = this.activity.pages.get(position);
		// getTabAt returns null for an index outside the tab list. That case, or a missing pages
		// entry, skips the selection.
		if ((pos != null) && (fragment != null))
		{
			pos.select();
		}
	}

	@Override
	public void onPageScrollStateChanged(final int state)
	{
	}
}
