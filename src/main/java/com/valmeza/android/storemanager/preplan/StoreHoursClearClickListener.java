/*
 * Sends a tap on the clear button to RSMAddStoreHoursActivity.onClearButtonClick.
 * DebouncingOnClickListener drops rapid repeat taps, and only the activity is called, not the
 * binder.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreHoursClearClickListener extends DebouncingOnClickListener
{
	final RSMAddStoreHoursActivity$$ViewBinder	binder;

	final RSMAddStoreHoursActivity				activity;

	StoreHoursClearClickListener(final RSMAddStoreHoursActivity$$ViewBinder binder, final RSMAddStoreHoursActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(final View view)
	{
		this.activity.onClearButtonClick();
	}
}
