/*
 * Sends a tap on the clear button to RSMAddLocalTaskDetailsTabFragment.onClearButtonClick.
 * DebouncingOnClickListener drops rapid repeat taps, and this handler calls only the fragment, not
 * the binder.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocalTaskClearClickListener extends DebouncingOnClickListener
{
	final RSMAddLocalTaskDetailsTabFragment$$ViewBinder	binder;

	final RSMAddLocalTaskDetailsTabFragment				fragment;

	LocalTaskClearClickListener(final RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder, final RSMAddLocalTaskDetailsTabFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(final View view)
	{
		this.fragment.onClearButtonClick();
	}
}
