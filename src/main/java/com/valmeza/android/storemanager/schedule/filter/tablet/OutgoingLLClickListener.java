/*
 * Routes a debounced click to onOutgoingLLClick on the stored RSMScheduleFilterPopup;
 * ButterKnife's base class calls doClick and drops repeat clicks until it re-enables them on the
 * main thread.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OutgoingLLClickListener extends DebouncingOnClickListener {
    final RSMScheduleFilterPopup$$ViewBinder binder;
    final RSMScheduleFilterPopup popup;

    OutgoingLLClickListener(RSMScheduleFilterPopup$$ViewBinder ScheduleFilterPopup_ViewBinder, RSMScheduleFilterPopup ScheduleFilterPopup) {
        this.binder = ScheduleFilterPopup_ViewBinder;
        this.popup = ScheduleFilterPopup;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.popup.onOutgoingLLClick();
    }
}
