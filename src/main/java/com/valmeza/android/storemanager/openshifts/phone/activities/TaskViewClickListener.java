/*
 * Relays a click on the task screen's bound view to onViewClicked. The debouncing base class
 * filters out rapid repeat taps before doClick runs.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskViewClickListener extends DebouncingOnClickListener {
    final RSMOpenShiftTaskActivity activity;
    final RSMOpenShiftTaskActivity$$ViewBinder binder;

    TaskViewClickListener(RSMOpenShiftTaskActivity$$ViewBinder viewBinder, RSMOpenShiftTaskActivity taskActivity) {
        this.binder = viewBinder;
        this.activity = taskActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
