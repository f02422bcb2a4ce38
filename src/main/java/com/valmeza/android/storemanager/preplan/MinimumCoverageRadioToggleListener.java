package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

/**
 * Forwards a check change to onRadioButtonCheckChanged. Only the button is passed; the checked
 * state isChecked is dropped.
 */
class MinimumCoverageRadioToggleListener implements CompoundButton.OnCheckedChangeListener
{
	final RSMAddMinimumCoverageTab$$ViewBinder	feView;

	final RSMAddMinimumCoverageTab				fe;
	final ButterKnife.Finder					view;

	MinimumCoverageRadioToggleListener(final RSMAddMinimumCoverageTab$$ViewBinder feView, final RSMAddMinimumCoverageTab fe, final ButterKnife.Finder view) {
		this.feView = feView;
		this.fe = fe;
		this.view = view;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
	{
		// castParam turns the CompoundButton into the RadioButton that onRadioButtonCheckChanged
		// takes. The strings and indexes name that parameter.
		this.fe.onRadioButtonCheckChanged(this.view.<RadioButton> castParam(buttonView, "onCheckedChanged", 0, "onRadioButtonCheckChanged", 0));
	}
}
