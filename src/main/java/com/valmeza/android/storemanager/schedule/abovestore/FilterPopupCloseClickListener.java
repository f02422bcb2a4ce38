/*
 * Debounced click listener that calls the filter popup's onCloseClick. Rapid repeated taps are
 * suppressed by DebouncingOnClickListener before doClick runs.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterPopupCloseClickListener extends DebouncingOnClickListener
{
	final RSMAboveStoreFilterPopup$$ViewBinder binder;
	final RSMAboveStoreFilterPopup popup;

	FilterPopupCloseClickListener( RSMAboveStoreFilterPopup$$ViewBinder binder, RSMAboveStoreFilterPopup popup )
	{
		this.binder = binder;
		this.popup = popup;
	}

	@Override
	public void doClick( final View view )
	{
		popup.onCloseClick();
	}
}
