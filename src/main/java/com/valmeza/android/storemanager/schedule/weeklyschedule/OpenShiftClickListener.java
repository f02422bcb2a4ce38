/*
 * Forwards debounced taps on the bound view to the tablet weekly schedule fragment's
 * onOpenShiftClick, so repeated quick taps reach the handler only once.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenShiftClickListener extends DebouncingOnClickListener {
    final  RSMWeeklyScheduleFragment$$ViewBinder binder;
    final  RSMWeeklyScheduleFragment fragment;

    OpenShiftClickListener(RSMWeeklyScheduleFragment$$ViewBinder binder, RSMWeeklyScheduleFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onOpenShiftClick();
    }
}
