package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced tap on the certification field to
 * RSMMinimumCoverageDetailsTab.onCertificationSelectionClick. Rapid repeat taps are ignored.
 */
class MinimumCoverageCertificationClickListener extends DebouncingOnClickListener
{
	final RSMMinimumCoverageDetailsTab$$ViewBinder	feView;

	final RSMMinimumCoverageDetailsTab				fe;

	MinimumCoverageCertificationClickListener(final RSMMinimumCoverageDetailsTab$$ViewBinder feView, final RSMMinimumCoverageDetailsTab fe) {
		this.feView = feView;
		this.fe = fe;
	}

	@Override
	public void doClick(final View view)
	{
		this.fe.onCertificationSelectionClick();
	}
}
