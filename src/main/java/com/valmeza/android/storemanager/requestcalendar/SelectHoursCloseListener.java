/*
 * Sends a debounced tap on the select-hours screen's close control to the activity's
 * onCloseButtonClick. DebouncingOnClickListener drops repeat taps until the main thread re-enables
 * clicks.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectHoursCloseListener extends DebouncingOnClickListener {
    final RSMAvailSelectHoursRequestTabActivity$$ViewBinder binder;
    final RSMAvailSelectHoursRequestTabActivity activity;

    SelectHoursCloseListener(RSMAvailSelectHoursRequestTabActivity$$ViewBinder binder, RSMAvailSelectHoursRequestTabActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only after the debounce check has let the click through; the view is not passed on.
        this.activity.onCloseButtonClick();
    }
}
