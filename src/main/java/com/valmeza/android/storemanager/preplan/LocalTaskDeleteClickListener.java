/*
 * Sends a tap on the delete button to RSMAddLocalTaskDetailsTabFragment.onDeleteButtonClick.
 * DebouncingOnClickListener drops rapid repeat taps, and this handler calls only the fragment, not
 * the binder.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocalTaskDeleteClickListener extends DebouncingOnClickListener
{
	final RSMAddLocalTaskDetailsTabFragment$$ViewBinder	binder;

	final RSMAddLocalTaskDetailsTabFragment				fragment;

	LocalTaskDeleteClickListener(final RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder, final RSMAddLocalTaskDetailsTabFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(final View view)
	{
		this.fragment.onDeleteButtonClick();
	}
}
