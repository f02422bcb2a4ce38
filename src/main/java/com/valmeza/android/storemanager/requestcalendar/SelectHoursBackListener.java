/*
 * Sends a debounced tap on the select-hours screen's back control to the activity's
 * onBackButtonClick. DebouncingOnClickListener drops repeat taps until the main thread re-enables
 * clicks.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectHoursBackListener extends DebouncingOnClickListener {
    final RSMAvailSelectHoursRequestTabActivity$$ViewBinder binder;
    final RSMAvailSelectHoursRequestTabActivity activity;

    SelectHoursBackListener(RSMAvailSelectHoursRequestTabActivity$$ViewBinder binder, RSMAvailSelectHoursRequestTabActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only after the debounce check has let the click through; the view is not passed on.
        this.activity.onBackButtonClick();
    }
}
