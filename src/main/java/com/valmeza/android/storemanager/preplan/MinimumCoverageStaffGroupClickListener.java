/*
 * Sends a tap on the staff-group selector to
 * RSMMinimumCoverageDetailsTab.onStaffGroupSelectionClick. DebouncingOnClickListener drops rapid
 * repeat taps, and only the tab is called, not the binder.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MinimumCoverageStaffGroupClickListener extends DebouncingOnClickListener
{
	final RSMMinimumCoverageDetailsTab$$ViewBinder	binder;

	final RSMMinimumCoverageDetailsTab				tab;

	MinimumCoverageStaffGroupClickListener(final RSMMinimumCoverageDetailsTab$$ViewBinder binder, final RSMMinimumCoverageDetailsTab tab) {
		this.binder = binder;
		this.tab = tab;
	}

	@Override
	public void doClick(final View view)
	{
		this.tab.onStaffGroupSelectionClick();
	}
}
