/*
 * Debounced close-button handler: Butter Knife's DebouncingOnClickListener filters rapid repeat
 * clicks, then doClick calls onCloseBtnClick on the captured RSMRequestDetailsActivity, ignoring
 * which view was tapped.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestDetailsCloseClickListener extends DebouncingOnClickListener {
    final RSMRequestDetailsActivity$$ViewBinder binder;
    final RSMRequestDetailsActivity activity;

    RequestDetailsCloseClickListener(RSMRequestDetailsActivity$$ViewBinder binder, RSMRequestDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onCloseBtnClick();
    }
}
