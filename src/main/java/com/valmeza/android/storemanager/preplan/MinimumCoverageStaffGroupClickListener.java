package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced tap on the staff group field to
 * RSMMinimumCoverageDetailsTab.onStaffGroupSelectionClick. Rapid repeat taps are ignored.
 */
class MinimumCoverageStaffGroupClickListener extends DebouncingOnClickListener
{
	final RSMMinimumCoverageDetailsTab$$ViewBinder	feView;

	final RSMMinimumCoverageDetailsTab				fe;

	MinimumCoverageStaffGroupClickListener(final RSMMinimumCoverageDetailsTab$$ViewBinder feView, final RSMMinimumCoverageDetailsTab fe) {
		this.feView = feView;
		this.fe = fe;
	}

	@Override
	public void doClick(final View view)
	{
		this.fe.onStaffGroupSelectionClick();
	}
}
