package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced tap on the task name field to RSMMinimumCoverageDetailsTab.onTaskNameClick.
 * Rapid repeat taps are ignored.
 */
class MinimumCoverageTaskNameClickListener extends DebouncingOnClickListener
{
	final RSMMinimumCoverageDetailsTab$$ViewBinder	feView;

	final RSMMinimumCoverageDetailsTab				fe;

	MinimumCoverageTaskNameClickListener(final RSMMinimumCoverageDetailsTab$$ViewBinder feView, final RSMMinimumCoverageDetailsTab fe) {
		this.feView = feView;
		this.fe = fe;
	}

	@Override
	public void doClick(final View view)
	{
		this.fe.onTaskNameClick();
	}
}
