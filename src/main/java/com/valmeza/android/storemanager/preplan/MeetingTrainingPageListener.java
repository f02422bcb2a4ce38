/*
 * Carries form data between the meeting/training tabs as the user swipes. On each page selection
 * it takes the fragment being left, found at activity.tabIndex, and copies its postModel into the
 * shared activity.details. It then hands details to the arriving fragment through
 * setRefreshedData. Meeting and assign-to fragments give up their data only when isValidate
 * passes, while upcoming-notes data is always taken. Last, the tab strip is synced and tabIndex
 * moves to the new page.
 */
package com.valmeza.android.storemanager.preplan;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.preplan.tabsFragments.RSMAssignToFragment;
import com.valmeza.android.storemanager.preplan.tabsFragments.RSMMeetingFragment;
import com.valmeza.android.storemanager.preplan.tabsFragments.RSMUpcomingNotesFragment;

class MeetingTrainingPageListener implements ViewPager.OnPageChangeListener
{
	final RSMMeetingTrainingTabActivity	activity;

	MeetingTrainingPageListener(final RSMMeetingTrainingTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels)
	{
	}

	@Override
	public void onPageSelected(final int position)
	{
		final TabLayout.Tab pos = this.activity.mTcTabLayout.getTabAt(position);
		final PagerFragment fragment = this.activity.tabFragments.get(position);
		// At this point tabIndex still names the page being left, because it is updated only at
		// the end. That ordering is what makes prevFragment the old page.
		final PagerFragment prevFragment = this.activity.tabFragments.get(this.activity.tabIndex);

		// If there is no tab or no fragment at this index, nothing changes, not even tabIndex.
		if ((pos != null) && (fragment != null))
		{
			// Assign updated data to the fragment we are swiping to.
			if ((fragment != null) && (fragment instanceof RSMMeetingFragment))
			{
				if ((prevFragment != null) && (prevFragment instanceof RSMMeetingFragment))
				{
					final RSMMeetingFragment frg = (RSMMeetingFragment) prevFragment;
					// When validation fails, details keeps its earlier value, and the arriving
					// fragment receives that older copy.
					if (frg.isValidate())
					{
						// setPostData is called before postModel is read, so the copy is taken
						// after that call.
						frg.setPostData();
						this.activity.details = frg.postModel;
					}
				}
				if ((prevFragment != null) && (prevFragment instanceof RSMAssignToFragment))
				{
					final RSMAssignToFragment frg = (RSMAssignToFragment) prevFragment;
					if (frg.isValidate())
					{
						frg.setPostData();
						this.activity.details = frg.postModel;
					}
				}

				// Upcoming-notes data is copied without any validation check.
				if ((prevFragment != null) && (prevFragment instanceof RSMUpcomingNotesFragment))
				{
					final RSMUpcomingNotesFragment frg = (RSMUpcomingNotesFragment) prevFragment;
					this.activity.details = frg.postModel;
				}

				((RSMMeetingFragment) fragment).setRefreshedData(this.activity.details);
			}
			else if ((fragment != null) && (fragment instanceof RSMAssignToFragment))
			{
				if ((prevFragment != null) && (prevFragment instanceof RSMMeetingFragment))
				{
					final RSMMeetingFragment frg = (RSMMeetingFragment) prevFragment;
					if (frg.isValidate())
					{
						frg.setPostData();
						this.activity.details = frg.postModel;
					}
				}
				if ((prevFragment != null) && (prevFragment instanceof RSMAssignToFragment))
				{
					final RSMAssignToFragment frg = (RSMAssignToFragment) prevFragment;
					if (frg.isValidate())
					{
						frg.setPostData();
						this.activity.details = frg.postModel;
					}
				}
				if ((prevFragment != null) && (prevFragment instanceof RSMUpcomingNotesFragment))
				{
					final RSMUpcomingNotesFragment frg = (RSMUpcomingNotesFragment) prevFragment;
					this.activity.details = frg.postModel;
				}

				((RSMAssignToFragment) fragment).setRefreshedData(this.activity.details);
			}
			else if ((fragment != null) && (fragment instanceof RSMUpcomingNotesFragment))
			{
				// instanceof is false for null, so these checks need no separate null test.
				if (prevFragment instanceof RSMMeetingFragment)
				{
					final RSMMeetingFragment frg = (RSMMeetingFragment) prevFragment;
					if (frg.isValidate())
					{
						frg.setPostData();
						this.activity.details = frg.postModel;
					}
				}
				if (prevFragment instanceof RSMAssignToFragment)
				{
					final RSMAssignToFragment frg = (RSMAssignToFragment) prevFragment;
					if (frg.isValidate())
					{
						frg.setPostData();
						this.activity.details = frg.postModel;
					}
				}

				if (prevFragment instanceof RSMUpcomingNotesFragment)
				{
					final RSMUpcomingNotesFragment frg = (RSMUpcomingNotesFragment) prevFragment;
					this.activity.details = frg.postModel;
				}
				((RSMUpcomingNotesFragment) fragment).setRefreshedData(this.activity.details);
			}

			// This runs even when the arriving fragment is none of the three types. Example:
			// swiping from page 0 to page 2 selects tab 2 and sets tabIndex to 2, so the next
			// swipe treats page 2 as the page being left.
			pos.select();
			this.activity.tabIndex = position;
		}
	}

	@Override
	public void onPageScrollStateChanged(final int state)
	{
	}
}
