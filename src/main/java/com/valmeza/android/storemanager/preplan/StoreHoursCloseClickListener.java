package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced tap on the close button to RSMAddStoreHoursActivity.onCloseButtonClick. Rapid
 * repeat taps are ignored.
 */
class StoreHoursCloseClickListener extends DebouncingOnClickListener
{
	final RSMAddStoreHoursActivity$$ViewBinder	feView;

	final RSMAddStoreHoursActivity				fe;

	StoreHoursCloseClickListener(final RSMAddStoreHoursActivity$$ViewBinder feView, final RSMAddStoreHoursActivity fe) {
		this.feView = feView;
		this.fe = fe;
	}

	@Override
	public void doClick(final View view)
	{
		this.fe.onCloseButtonClick();
	}
}
