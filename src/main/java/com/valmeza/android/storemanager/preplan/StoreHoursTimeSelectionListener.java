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
	final RSMAddStoreHoursActivity$$ViewBinder	feView;

	final RSMAddStoreHoursActivity				fe;
	final ButterKnife.Finder					view;

	StoreHoursTimeSelectionListener(final RSMAddStoreHoursActivity$$ViewBinder feView, final RSMAddStoreHoursActivity fe, final ButterKnife.Finder view) {
		this.feView = feView;
		this.fe = fe;
		this.view = view;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
	{
		// castParam turns the CompoundButton into the RadioButton that onTimeSelectionChange
		// takes. The strings and indexes name that parameter.
		this.fe.onTimeSelectionChange(this.view.<RadioButton> castParam(buttonView, "onCheckedChanged", 0, "onTimeSelectionChange", 0));
	}
}
