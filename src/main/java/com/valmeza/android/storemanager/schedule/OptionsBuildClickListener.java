/*
 * Forwards a click on a bound RSMScheduleOptions view to onBuildOptScheduleClick; ButterKnife's
 * DebouncingOnClickListener ignores further clicks until it re-enables, so double taps fire once.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OptionsBuildClickListener extends DebouncingOnClickListener {

	final RSMScheduleOptions$$ViewBinder binder;
	final RSMScheduleOptions target;

	OptionsBuildClickListener(
			RSMScheduleOptions$$ViewBinder binder,
			RSMScheduleOptions target) {
		super();
		this.binder = binder;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		target.onBuildOptScheduleClick();
	}
}
