/*
 * Routes a click on the bound view to RSMScheduleOptions.onDeleteSchClick, with ButterKnife's
 * debouncing base ignoring clicks until it re-enables, so a quick double tap deletes once.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OptionsDeleteClickListener extends DebouncingOnClickListener {

	final RSMScheduleOptions$$ViewBinder binder;
	final RSMScheduleOptions target;

	OptionsDeleteClickListener(
			RSMScheduleOptions$$ViewBinder binder,
			RSMScheduleOptions target) {
		super();
		this.binder = binder;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		target.onDeleteSchClick();
	}
}
