package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a click on the bound view to RSMScheduleFragment.onFilterClick; the debouncing base drops
 * clicks that arrive before it re-enables, so rapid taps trigger the filter once.
 */
class ScheduleFilterClickListener extends DebouncingOnClickListener {

	final RSMScheduleFragment$$ViewBinder binder;
	final RSMScheduleFragment target;

	ScheduleFilterClickListener(
			RSMScheduleFragment$$ViewBinder binder,
			RSMScheduleFragment target) {
		super();
		this.binder = binder;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		target.onFilterClick();
	}
}
