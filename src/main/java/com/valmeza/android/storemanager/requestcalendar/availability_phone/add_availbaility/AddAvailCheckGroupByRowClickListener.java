/*
 * Hands the tapped view to setCheckGroupBy as a RadioButton, so the handler works on the exact
 * button that was tapped.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class AddAvailCheckGroupByRowClickListener extends DebouncingOnClickListener {
	final RSMAddAvailActivityPhone$$ViewBinder viewBinder;

	final RSMAddAvailActivityPhone target;

	final ButterKnife.Finder finder;

	AddAvailCheckGroupByRowClickListener(RSMAddAvailActivityPhone$$ViewBinder binder,
			RSMAddAvailActivityPhone activity, ButterKnife.Finder finder) {
		this.viewBinder = binder;
		this.target = activity;
		this.finder = finder;
	}

	@Override
	public void doClick(View view) {
		// The cast goes through castParam and then to RadioButton, so the bound view must be a
		// RadioButton or this call fails.
		this.target.setCheckGroupBy((RadioButton) this.finder.castParam(view, "doClick", 0, "setCheckGroupBy", 0));
	}
}
