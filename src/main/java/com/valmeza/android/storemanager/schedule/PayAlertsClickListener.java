/*
 * Forwards a click to RSMStoreManagerSchFragment.onPayAlertsClick; DebouncingOnClickListener
 * ignores further debounced clicks until the main thread re-enables them, so a rapid double tap
 * reaches the handler only once.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayAlertsClickListener extends DebouncingOnClickListener {
    final RSMStoreManagerSchFragment$$ViewBinder binder;
    final RSMStoreManagerSchFragment fragment;

    PayAlertsClickListener(final RSMStoreManagerSchFragment$$ViewBinder binder, final RSMStoreManagerSchFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.onPayAlertsClick();
    }
}
