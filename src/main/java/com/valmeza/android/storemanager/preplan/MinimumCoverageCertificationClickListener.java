/*
 * Sends a tap on the certification selector to
 * RSMMinimumCoverageDetailsTab.onCertificationSelectionClick. DebouncingOnClickListener drops
 * rapid repeat taps, and only the tab is called, not the binder.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MinimumCoverageCertificationClickListener extends DebouncingOnClickListener
{
	final RSMMinimumCoverageDetailsTab$$ViewBinder	binder;

	final RSMMinimumCoverageDetailsTab				tab;

	MinimumCoverageCertificationClickListener(final RSMMinimumCoverageDetailsTab$$ViewBinder binder, final RSMMinimumCoverageDetailsTab tab) {
		this.binder = binder;
		this.tab = tab;
	}

	@Override
	public void doClick(final View view)
	{
		this.tab.onCertificationSelectionClick();
	}
}
