package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands a click on the bound view to RSMScheduleFragment.onMoreClick; ButterKnife's debouncing
 * base class ignores clicks until it re-enables, so a burst of taps calls once.
 */
class ScheduleMoreClickListener extends DebouncingOnClickListener {

	final RSMScheduleFragment$$ViewBinder binder;
	final RSMScheduleFragment target;

	ScheduleMoreClickListener(
			RSMScheduleFragment$$ViewBinder binder,
			RSMScheduleFragment target) {
		super();
		this.binder = binder;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		target.onMoreClick();
	}

}
