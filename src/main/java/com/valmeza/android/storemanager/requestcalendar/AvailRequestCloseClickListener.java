/*
 * Debounced close-button handler: Butter Knife's DebouncingOnClickListener filters rapid repeat
 * clicks, then doClick calls onCloseButtonClick on the captured RSMAvailRequestTabActivity
 * regardless of which view was tapped.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailRequestCloseClickListener extends DebouncingOnClickListener {
    final RSMAvailRequestTabActivity$$ViewBinder binder;
    final RSMAvailRequestTabActivity activity;

    AvailRequestCloseClickListener(RSMAvailRequestTabActivity$$ViewBinder binder, RSMAvailRequestTabActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onCloseButtonClick();
    }
}
