package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced tap on the clear button to
 * RSMAddLocalTaskDetailsTabFragment.onClearButtonClick. Rapid repeat taps are ignored.
 */
class LocalTaskClearClickListener extends DebouncingOnClickListener
{
	final RSMAddLocalTaskDetailsTabFragment$$ViewBinder	feView;

	final RSMAddLocalTaskDetailsTabFragment				fe;

	LocalTaskClearClickListener(final RSMAddLocalTaskDetailsTabFragment$$ViewBinder feView, final RSMAddLocalTaskDetailsTabFragment fe) {
		this.feView = feView;
		this.fe = fe;
	}

	@Override
	public void doClick(final View view)
	{
		this.fe.onClearButtonClick();
	}
}
