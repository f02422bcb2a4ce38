/*
 * Sends a tap on the task name to RSMMinimumCoverageDetailsTab.onTaskNameClick.
 * DebouncingOnClickListener drops rapid repeat taps, and only the tab is called, not the binder.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MinimumCoverageTaskNameClickListener extends DebouncingOnClickListener
{
	final RSMMinimumCoverageDetailsTab$$ViewBinder	binder;

	final RSMMinimumCoverageDetailsTab				tab;

	MinimumCoverageTaskNameClickListener(final RSMMinimumCoverageDetailsTab$$ViewBinder binder, final RSMMinimumCoverageDetailsTab tab) {
		this.binder = binder;
		this.tab = tab;
	}

	@Override
	public void doClick(final View view)
	{
		this.tab.onTaskNameClick();
	}
}
