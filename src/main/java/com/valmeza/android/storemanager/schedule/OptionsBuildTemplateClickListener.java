/*
 * Sends a click on the bound view to RSMScheduleOptions.onBuildOptSchUsingTemplateClick; the
 * debouncing base class drops clicks that arrive before it re-enables, so rapid taps trigger once.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OptionsBuildTemplateClickListener extends DebouncingOnClickListener {

	final RSMScheduleOptions$$ViewBinder binder;
	final RSMScheduleOptions target;

	OptionsBuildTemplateClickListener(
			RSMScheduleOptions$$ViewBinder binder,
			RSMScheduleOptions target) {
		super();
		this.binder = binder;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		target.onBuildOptSchUsingTemplateClick();
	}
}
