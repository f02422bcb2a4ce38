/*
 * Check-state listener with the same behaviour as FilterPopupOptionCheckListener: the changed
 * button goes to onOptionsSelected as a CheckBox.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class FilterPopupOptionToggleListener implements CompoundButton.OnCheckedChangeListener
{
	final RSMAboveStoreFilterPopup$$ViewBinder binder;
	final RSMAboveStoreFilterPopup popup;
	final ButterKnife.Finder finder;

	FilterPopupOptionToggleListener( RSMAboveStoreFilterPopup$$ViewBinder binder, RSMAboveStoreFilterPopup popup, ButterKnife.Finder finder )
	{
		this.binder = binder;
		this.popup = popup;
		this.finder = finder;
	}

	@Override
	public void onCheckedChanged( final CompoundButton button, final boolean isChecked )
	{
		// The checked flag is not forwarded. The popup inspects the CheckBox it receives to learn
		// the new state.
		popup.onOptionsSelected(
			(CheckBox) finder.castParam( button, "onCheckedChanged", 0, "onOptionsSelected", 0 )
		);
	}
}
