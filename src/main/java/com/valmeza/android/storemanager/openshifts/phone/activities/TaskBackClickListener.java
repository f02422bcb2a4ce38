/*
 * Relays a click on the task screen's back button to onBackPressed. The debouncing base class
 * drops taps that arrive in quick succession.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskBackClickListener extends DebouncingOnClickListener {
    final RSMOpenShiftTaskActivity activity;
    final RSMOpenShiftTaskActivity$$ViewBinder binder;

    TaskBackClickListener(RSMOpenShiftTaskActivity$$ViewBinder viewBinder, RSMOpenShiftTaskActivity taskActivity) {
        this.binder = viewBinder;
        this.activity = taskActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onBackPressed();
    }
}
