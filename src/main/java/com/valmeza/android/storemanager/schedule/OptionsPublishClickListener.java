/*
 * Passes a click on the bound view to RSMScheduleOptions.onPublishSchClick; because the
 * ButterKnife base class debounces, a second tap before it re-enables is ignored, not published
 * again.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OptionsPublishClickListener extends DebouncingOnClickListener {

	final RSMScheduleOptions$$ViewBinder binder;
	final RSMScheduleOptions target;

	OptionsPublishClickListener(
			RSMScheduleOptions$$ViewBinder binder,
			RSMScheduleOptions target) {
		super();
		this.binder = binder;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		target.onPublishSchClick();
	}
}
