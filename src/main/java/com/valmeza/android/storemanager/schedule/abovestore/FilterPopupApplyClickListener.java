/*
 * Debounced click listener that calls the filter popup's onApplyClick. DebouncingOnClickListener
 * routes clicks to doClick and suppresses rapid repeat clicks.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterPopupApplyClickListener extends DebouncingOnClickListener
{
	final RSMAboveStoreFilterPopup$$ViewBinder binder;
	final RSMAboveStoreFilterPopup popup;

	FilterPopupApplyClickListener( RSMAboveStoreFilterPopup$$ViewBinder binder, RSMAboveStoreFilterPopup popup )
	{
		this.binder = binder;
		this.popup = popup;
	}

	@Override
	public void doClick( final View view )
	{
		popup.onApplyClick();
	}
}
