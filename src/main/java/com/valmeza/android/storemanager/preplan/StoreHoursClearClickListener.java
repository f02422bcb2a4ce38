package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced tap on the clear button to RSMAddStoreHoursActivity.onClearButtonClick. Rapid
 * repeat taps are ignored.
 */
class StoreHoursClearClickListener extends DebouncingOnClickListener
{
	final RSMAddStoreHoursActivity$$ViewBinder	feView;

	final RSMAddStoreHoursActivity				fe;

	StoreHoursClearClickListener(final RSMAddStoreHoursActivity$$ViewBinder feView, final RSMAddStoreHoursActivity fe) {
		this.feView = feView;
		this.fe = fe;
	}

	@Override
	public void doClick(final View view)
	{
		this.fe.onClearButtonClick();
	}
}
