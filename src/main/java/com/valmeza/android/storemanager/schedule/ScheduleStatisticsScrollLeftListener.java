package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on the bound view to RSMScheduleFragment.onSchStatisticsScrollLeftClicked;
 * ButterKnife's debouncing base ignores clicks until it re-enables, so rapid taps scroll the
 * statistics once per burst.
 */
class ScheduleStatisticsScrollLeftListener extends DebouncingOnClickListener {

	final RSMScheduleFragment$$ViewBinder binder;
	final RSMScheduleFragment target;

	ScheduleStatisticsScrollLeftListener(
			RSMScheduleFragment$$ViewBinder binder,
			RSMScheduleFragment target) {
		super();
		this.binder = binder;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		target.onSchStatisticsScrollLeftClicked();
	}
}
