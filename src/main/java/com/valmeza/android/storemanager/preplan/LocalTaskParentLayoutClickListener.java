package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced tap on the parent layout to
 * RSMAddLocalTaskDetailsTabFragment.onParentLayoutClick. Rapid repeat taps are ignored.
 */
class LocalTaskParentLayoutClickListener extends DebouncingOnClickListener
{
	final RSMAddLocalTaskDetailsTabFragment$$ViewBinder	feView;

	final RSMAddLocalTaskDetailsTabFragment				fe;

	LocalTaskParentLayoutClickListener(final RSMAddLocalTaskDetailsTabFragment$$ViewBinder feView, final RSMAddLocalTaskDetailsTabFragment fe) {
		this.feView = feView;
		this.fe = fe;
	}

	@Override
	public void doClick(final View view)
	{
		this.fe.onParentLayoutClick();
	}
}
