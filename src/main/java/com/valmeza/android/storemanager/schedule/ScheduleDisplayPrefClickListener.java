package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on the bound view to RSMScheduleFragment.onDisplayPrefClick; ButterKnife's
 * DebouncingOnClickListener ignores clicks until it re-enables, so quick repeats open display
 * preferences once.
 */
class ScheduleDisplayPrefClickListener extends DebouncingOnClickListener {

	final RSMScheduleFragment$$ViewBinder binder;
	final RSMScheduleFragment target;

	ScheduleDisplayPrefClickListener(
			RSMScheduleFragment$$ViewBinder binder,
			RSMScheduleFragment target) {
		super();
		this.binder = binder;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		target.onDisplayPrefClick();
	}
}
