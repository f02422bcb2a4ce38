/*
 * Passes a time-selection RadioButton change on the store-hours screen to
 * RSMAddStoreHoursActivity. The generic CompoundButton is cast through the ButterKnife finder on
 * the way.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

/**
 * Forwards a check change to onTimeSelectionChange. Only the button is passed; the checked state
 * isChecked is dropped.
 */
class StoreHoursTimeSelectionListener implements CompoundButton.OnCheckedChangeListener
{
	final RSMAddStoreHoursActivity$$ViewBinder	binder;

	final RSMAddStoreHoursActivity				activity;
	final ButterKnife.Finder					finder;

	StoreHoursTimeSelectionListener(final RSMAddStoreHoursActivity$$ViewBinder binder, final RSMAddStoreHoursActivity activity, final ButterKnife.Finder finder) {
		this.binder = binder;
		this.activity = activity;
		this.finder = finder;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
	{
		// castParam casts buttonView to RadioButton. The method names and zero indexes only
		// describe the mismatch when the view is not a RadioButton. The call runs on every change,
		// whether a check or an uncheck.
		this.activity.onTimeSelectionChange(this.finder.<RadioButton> castParam(buttonView, "onCheckedChanged", 0, "onTimeSelectionChange", 0));
	}
}
