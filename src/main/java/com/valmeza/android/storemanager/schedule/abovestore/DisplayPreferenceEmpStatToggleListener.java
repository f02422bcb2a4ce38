/*
 * Check-state listener that behaves the same as DisplayPreferenceEmpStatListener: each change
 * reaches the fragment's onEmpStatClick with the button cast to RadioButton.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class DisplayPreferenceEmpStatToggleListener implements CompoundButton.OnCheckedChangeListener
{
	final RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder;
	final RSMAboveStoreDisplayPreferenceFragment fragment;
	final ButterKnife.Finder finder;

	DisplayPreferenceEmpStatToggleListener( RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder, RSMAboveStoreDisplayPreferenceFragment fragment, ButterKnife.Finder finder )
	{
		this.binder = binder;
		this.fragment = fragment;
		this.finder = finder;
	}

	@Override
	public void onCheckedChanged( final CompoundButton button, final boolean isChecked )
	{
		// Only the button is forwarded, not isChecked. A failed cast to RadioButton surfaces from
		// castParam before the fragment is called.
		fragment.onEmpStatClick(
			(RadioButton) finder.castParam( button, "onCheckedChanged", 0, "onEmpStatClick", 0 )
		);
	}
}
