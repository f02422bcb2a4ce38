/*
 * Forwards check changes on a compound button to the fragment's onCheckBoxClick, passing the
 * button itself, not the isChecked flag.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;

import butterknife.ButterKnife;

class SortCheckBoxListener3 implements CompoundButton.OnCheckedChangeListener {
	// region Link fields
	final RSMAboveStoreSchSortFragment$$ViewBinder binder;
	final RSMAboveStoreSchSortFragment fragment;
	final ButterKnife.Finder finder;
	// endregion

	SortCheckBoxListener3(RSMAboveStoreSchSortFragment$$ViewBinder binder, RSMAboveStoreSchSortFragment fragment, ButterKnife.Finder finder) {
		this.binder = binder;
		this.fragment = fragment;
		this.finder = finder;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// castParam casts the button to the parameter type of onCheckBoxClick; the names and zero
		// positions serve only to describe a failed cast.
		fragment.onCheckBoxClick(finder.castParam(button, "onCheckedChanged", 0, "onCheckBoxClick", 0));
	}
}
