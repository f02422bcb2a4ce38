/*
 * Check-state listener that forwards each change of a bound compound button to the popup's
 * onOptionsSelected, cast to CheckBox.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class FilterPopupOptionCheckListener implements CompoundButton.OnCheckedChangeListener
{
	final RSMAboveStoreFilterPopup$$ViewBinder binder;
	final RSMAboveStoreFilterPopup popup;
	final ButterKnife.Finder finder;

	FilterPopupOptionCheckListener( RSMAboveStoreFilterPopup$$ViewBinder binder, RSMAboveStoreFilterPopup popup, ButterKnife.Finder finder )
	{
		this.binder = binder;
		this.popup = popup;
		this.finder = finder;
	}

	@Override
	public void onCheckedChanged( final CompoundButton button, final boolean isChecked )
	{
		// Only the button is passed on, so onOptionsSelected has to read isChecked from the
		// CheckBox. A non-CheckBox argument makes castParam fail before the popup is called.
		popup.onOptionsSelected(
			(CheckBox) finder.castParam( button, "onCheckedChanged", 0, "onOptionsSelected", 0 )
		);
	}
}
