package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced tap on the department field to
 * RSMAddLocalTaskDetailsTabFragment.onDepartmentClick. Rapid repeat taps are ignored.
 */
class LocalTaskDepartmentClickListener extends DebouncingOnClickListener
{
	final RSMAddLocalTaskDetailsTabFragment$$ViewBinder	feView;

	final RSMAddLocalTaskDetailsTabFragment				fe;

	LocalTaskDepartmentClickListener(final RSMAddLocalTaskDetailsTabFragment$$ViewBinder feView, final RSMAddLocalTaskDetailsTabFragment fe) {
		this.feView = feView;
		this.fe = fe;
	}

	@Override
	public void doClick(final View view)
	{
		this.fe.onDepartmentClick();
	}
}
