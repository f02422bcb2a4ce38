/*
 * Sends a tap on the close icon of the add-events screen to RSMAddEventsActivity.onCloseIconClick.
 * DebouncingOnClickListener filters out rapid repeat taps before doClick runs.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddEventsCloseClickListener extends DebouncingOnClickListener
{
	final RSMAddEventsActivity$$ViewBinder binder;

	final RSMAddEventsActivity	activity;

	AddEventsCloseClickListener(final RSMAddEventsActivity$$ViewBinder binder, final RSMAddEventsActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(final View view)
	{
		this.activity.onCloseIconClick();
	}
}
