package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the bound view to RSMScheduleFragment.onLegendClick, with the
 * DebouncingOnClickListener base swallowing clicks that land before it re-enables, so the legend
 * opens once.
 */
class ScheduleLegendClickListener extends DebouncingOnClickListener {

	final RSMScheduleFragment$$ViewBinder binder;
	final RSMScheduleFragment target;

	ScheduleLegendClickListener(
			RSMScheduleFragment$$ViewBinder binder,
			RSMScheduleFragment target) {
		super();
		this.binder = binder;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		target.onLegendClick();
	}

}
