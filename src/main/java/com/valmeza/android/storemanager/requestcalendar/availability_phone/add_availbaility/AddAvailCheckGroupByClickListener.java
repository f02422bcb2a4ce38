/*
 * Passes the tapped view to the activity's setCheckGroupBy as a RadioButton, getting the value
 * through the finder's castParam.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class AddAvailCheckGroupByClickListener extends DebouncingOnClickListener {
	final RSMAddAvailActivityPhone$$ViewBinder viewBinder;

	final RSMAddAvailActivityPhone target;

	final ButterKnife.Finder finder;

	AddAvailCheckGroupByClickListener(RSMAddAvailActivityPhone$$ViewBinder binder,
			RSMAddAvailActivityPhone activity, ButterKnife.Finder finder) {
		this.viewBinder = binder;
		this.target = activity;
		this.finder = finder;
	}

	@Override
	public void doClick(View view) {
		// The result is cast to RadioButton, so a tap on any other view type fails here; the names
		// and zero indexes only label that failure.
		this.target.setCheckGroupBy((RadioButton) this.finder.castParam(view, "doClick", 0, "setCheckGroupBy", 0));
	}
}
