package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

/**
 * Forwards a check change to onRadioButtonCheckChanged. Only the button is passed; the new checked
 * state isChecked is dropped.
 */
class MinimumCoverageRadioListener implements CompoundButton.OnCheckedChangeListener
{
	final RSMAddMinimumCoverageTab$$ViewBinder	binder;

	final RSMAddMinimumCoverageTab				tab;
	final ButterKnife.Finder					finder;

	MinimumCoverageRadioListener(final RSMAddMinimumCoverageTab$$ViewBinder binder, final RSMAddMinimumCoverageTab tab, final ButterKnife.Finder finder) {
		this.binder = binder;
		this.tab = tab;
		this.finder = finder;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
	{
		// castParam turns the CompoundButton into the RadioButton that onRadioButtonCheckChanged
		// takes. The strings and indexes name that parameter.
		this.tab.onRadioButtonCheckChanged(this.finder.<RadioButton> castParam(buttonView, "onCheckedChanged", 0, "onRadioButtonCheckChanged", 0));
	}
}
