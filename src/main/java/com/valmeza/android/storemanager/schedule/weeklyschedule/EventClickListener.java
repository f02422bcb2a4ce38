/*
 * Forwards debounced taps on the bound view to the tablet weekly schedule fragment's onEventClick,
 * so rapid repeated taps trigger the handler once.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EventClickListener extends DebouncingOnClickListener {
    final  RSMWeeklyScheduleFragment$$ViewBinder binder;
    final  RSMWeeklyScheduleFragment fragment;

    EventClickListener(RSMWeeklyScheduleFragment$$ViewBinder binder, RSMWeeklyScheduleFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onEventClick();
    }
}
