/*
 * Debounced ButterKnife click listener that calls onCloseButtonClick on the add-request activity;
 * a repeat click that arrives before the base class resets is ignored.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseButtonClickListener extends DebouncingOnClickListener {
    final RSMAddRequestTabActivity$$ViewBinder binder;
    final RSMAddRequestTabActivity target;

    CloseButtonClickListener(RSMAddRequestTabActivity$$ViewBinder binder, RSMAddRequestTabActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        this.target.onCloseButtonClick();
    }
}
