/*
 * Routes a click on the bound view to the fragment's onButtonSelectStoreClose; ButterKnife's
 * debouncing base drops further taps until it re-enables itself on the next main-thread pass.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectStoreCloseClickListener extends DebouncingOnClickListener {
	// region Link fields
	final RSMSelectStoreFragment$$ViewBinder binder;
	final RSMSelectStoreFragment fragment;
	// endregion

	SelectStoreCloseClickListener(RSMSelectStoreFragment$$ViewBinder binder, RSMSelectStoreFragment fragment) {
		super();
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onButtonSelectStoreClose();
	}
}
