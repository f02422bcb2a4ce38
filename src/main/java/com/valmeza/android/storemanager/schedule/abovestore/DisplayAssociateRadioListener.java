/*
 * Forwards check changes on a compound button to the fragment's onAssociateRadioBtnClick, passing
 * the button itself.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;

import butterknife.ButterKnife;

class DisplayAssociateRadioListener implements CompoundButton.OnCheckedChangeListener {
	// region Link fields
	final RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder;
	final RSMAboveStoreDisplayPreferenceFragment fragment;
	final ButterKnife.Finder finder;
	// endregion

	DisplayAssociateRadioListener(RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder, RSMAboveStoreDisplayPreferenceFragment fragment, ButterKnife.Finder finder) {
		this.binder = binder;
		this.fragment = fragment;
		this.finder = finder;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// castParam casts the button to the type the fragment method takes; the names and zero
		// positions only describe a failed cast. isChecked is not passed on.
		fragment.onAssociateRadioBtnClick(finder.castParam(button, "onCheckedChanged", 0, "onAssociateRadioBtnClick", 0));
	}
}
