package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Also calls RSMScheduleFragment.onFilterClick, for a second bound view; ButterKnife's debouncing
 * base ignores clicks before it re-enables, so quick repeated taps filter once.
 */
class ScheduleFilterTapListener extends DebouncingOnClickListener {

	final RSMScheduleFragment$$ViewBinder binder;
	final RSMScheduleFragment target;

	ScheduleFilterTapListener(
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
