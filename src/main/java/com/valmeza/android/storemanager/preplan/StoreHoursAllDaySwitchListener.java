package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;

/**
 * Calls onAllDaySwitchToggle on every switch change. Neither the switch nor its new state
 * isChecked is passed on.
 */
class StoreHoursAllDaySwitchListener implements CompoundButton.OnCheckedChangeListener
{
	final RSMAddStoreHoursActivity$$ViewBinder	feView;

	final RSMAddStoreHoursActivity				fe;

	StoreHoursAllDaySwitchListener(final RSMAddStoreHoursActivity$$ViewBinder feView, final RSMAddStoreHoursActivity fe) {
		this.feView = feView;
		this.fe = fe;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
	{
		this.fe.onAllDaySwitchToggle();
	}
}
