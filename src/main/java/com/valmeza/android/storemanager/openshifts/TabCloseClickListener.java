/*
 * Sends a debounced click on the open-shift tab screen's close control to the activity's
 * onCloseBtnClick handler.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabCloseClickListener extends DebouncingOnClickListener {
    final RSMOpenShiftTabActivity$$ViewBinder binder;
    final RSMOpenShiftTabActivity activity;

    TabCloseClickListener(RSMOpenShiftTabActivity$$ViewBinder binder, RSMOpenShiftTabActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The listener adds nothing around the call; closing behaviour belongs entirely to the
     * activity.
     */
    @Override
    public void doClick(View view) {
        activity.onCloseBtnClick();
    }
}
