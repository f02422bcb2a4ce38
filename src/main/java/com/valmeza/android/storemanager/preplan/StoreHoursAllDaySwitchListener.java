package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;

/**
 * Calls onAllDaySwitchToggle on every switch change. Neither the switch nor its new state
 * isChecked is passed on.
 */
class StoreHoursAllDaySwitchListener implements CompoundButton.OnCheckedChangeListener
{
	final RSMAddStoreHoursActivity$$ViewBinder	binder;

	final RSMAddStoreHoursActivity				activity;

	StoreHoursAllDaySwitchListener(final RSMAddStoreHoursActivity$$ViewBinder binder, final RSMAddStoreHoursActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
	{
		this.activity.onAllDaySwitchToggle();
	}
}
