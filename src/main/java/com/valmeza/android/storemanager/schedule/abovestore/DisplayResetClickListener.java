/*
 * Routes a click on the bound view to the fragment's onResetBtnClick; ButterKnife's debouncing
 * base drops further taps until it re-enables itself on the next main-thread pass.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisplayResetClickListener extends DebouncingOnClickListener {
	// region Link fields
	final RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder;
	final RSMAboveStoreDisplayPreferenceFragment fragment;
	// endregion

	DisplayResetClickListener(RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder, RSMAboveStoreDisplayPreferenceFragment fragment) {
		super();
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		// The fragment method takes no arguments.
		fragment.onResetBtnClick();
	}
}
