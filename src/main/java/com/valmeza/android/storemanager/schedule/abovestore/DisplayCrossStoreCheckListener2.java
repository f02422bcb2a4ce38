/*
 * Forwards check changes on a compound button to the fragment's onCrossStoreClick, passing the
 * button itself.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;

import butterknife.ButterKnife;

class DisplayCrossStoreCheckListener2 implements CompoundButton.OnCheckedChangeListener {
	// region Link fields
	final RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder;
	final RSMAboveStoreDisplayPreferenceFragment fragment;
	final ButterKnife.Finder finder;
	// endregion

	DisplayCrossStoreCheckListener2(RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder, RSMAboveStoreDisplayPreferenceFragment fragment, ButterKnife.Finder finder) {
		this.binder = binder;
		this.fragment = fragment;
		this.finder = finder;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// castParam casts the button to the type onCrossStoreClick takes; the names and zero
		// positions only describe a failed cast. isChecked is not passed on.
		fragment.onCrossStoreClick(finder.castParam(button, "onCheckedChanged", 0, "onCrossStoreClick", 0));
	}
}
