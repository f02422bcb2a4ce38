/*
 * Forwards check-state changes of a bound compound button to the fragment's onEmpStatClick,
 * passing the button as a RadioButton.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class DisplayPreferenceEmpStatListener implements CompoundButton.OnCheckedChangeListener
{
	final RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder;
	final RSMAboveStoreDisplayPreferenceFragment fragment;
	final ButterKnife.Finder finder;

	DisplayPreferenceEmpStatListener( RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder, RSMAboveStoreDisplayPreferenceFragment fragment, ButterKnife.Finder finder )
	{
		this.binder = binder;
		this.fragment = fragment;
		this.finder = finder;
	}

	@Override
	public void onCheckedChanged( final CompoundButton button, final boolean isChecked )
	{
		// castParam casts the first argument of the event into the type of onEmpStatClick's first
		// parameter. The isChecked flag is dropped, so the fragment has to read the state from the
		// button itself.
		fragment.onEmpStatClick(
			(RadioButton) finder.castParam( button, "onCheckedChanged", 0, "onEmpStatClick", 0 )
		);
	}
}
