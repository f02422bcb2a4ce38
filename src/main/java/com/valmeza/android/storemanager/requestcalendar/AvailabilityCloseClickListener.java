/*
 * Debounced close-button handler: Butter Knife's DebouncingOnClickListener filters rapid repeat
 * clicks, then doClick calls onCloseButtonClick on the captured RSMAvailabilityRequestTabActivity,
 * ignoring which view was tapped.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityCloseClickListener extends DebouncingOnClickListener {
    final RSMAvailabilityRequestTabActivity$$ViewBinder binder;
    final RSMAvailabilityRequestTabActivity activity;

    AvailabilityCloseClickListener(RSMAvailabilityRequestTabActivity$$ViewBinder binder, RSMAvailabilityRequestTabActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onCloseButtonClick();
    }
}
