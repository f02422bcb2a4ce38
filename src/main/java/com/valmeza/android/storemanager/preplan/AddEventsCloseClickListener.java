package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced tap on the close icon to RSMAddEventsActivity.onCloseIconClick. Rapid repeat
 * taps are ignored.
 */
class AddEventsCloseClickListener extends DebouncingOnClickListener
{
	final RSMAddEventsActivity$$ViewBinder feView;

	final RSMAddEventsActivity	fe;

	AddEventsCloseClickListener(final RSMAddEventsActivity$$ViewBinder feView, final RSMAddEventsActivity fe) {
		this.feView = feView;
		this.fe = fe;
	}

	@Override
	public void doClick(final View view)
	{
		this.fe.onCloseIconClick();
	}
}
