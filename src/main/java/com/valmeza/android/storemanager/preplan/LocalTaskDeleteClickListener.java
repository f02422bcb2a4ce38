package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced tap on the delete button to
 * RSMAddLocalTaskDetailsTabFragment.onDeleteButtonClick. Rapid repeat taps are ignored.
 */
class LocalTaskDeleteClickListener extends DebouncingOnClickListener
{
	final RSMAddLocalTaskDetailsTabFragment$$ViewBinder	feView;

	final RSMAddLocalTaskDetailsTabFragment				fe;

	LocalTaskDeleteClickListener(final RSMAddLocalTaskDetailsTabFragment$$ViewBinder feView, final RSMAddLocalTaskDetailsTabFragment fe) {
		this.feView = feView;
		this.fe = fe;
	}

	@Override
	public void doClick(final View view)
	{
		this.fe.onDeleteButtonClick();
	}
}
