/*
 * Debounced back-button handler: Butter Knife's DebouncingOnClickListener filters rapid repeat
 * clicks, then doClick calls onBackButtonClick on the captured RSMAvailabilityRequestTabActivity,
 * ignoring which view was tapped.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityBackClickListener extends DebouncingOnClickListener {
    final RSMAvailabilityRequestTabActivity$$ViewBinder binder;
    final RSMAvailabilityRequestTabActivity activity;

    AvailabilityBackClickListener(RSMAvailabilityRequestTabActivity$$ViewBinder binder, RSMAvailabilityRequestTabActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onBackButtonClick();
    }
}
