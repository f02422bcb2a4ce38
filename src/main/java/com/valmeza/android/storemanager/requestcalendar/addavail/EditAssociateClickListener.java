/*
 * Each click that gets past the DebouncingOnClickListener filter calls onEditAssociateClicked on
 * the RSMAddAvailDetailsFragment given at construction, and the clicked view is not passed on.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAssociateClickListener extends DebouncingOnClickListener {
	final RSMAddAvailDetailsFragment$$ViewBinder binder;
	final RSMAddAvailDetailsFragment fragment;

	EditAssociateClickListener(
			RSMAddAvailDetailsFragment$$ViewBinder binder, RSMAddAvailDetailsFragment fragment
	) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(
			View view
	) {
		fragment.onEditAssociateClicked();
	}
}
