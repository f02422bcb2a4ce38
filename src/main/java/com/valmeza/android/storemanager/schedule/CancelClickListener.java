/*
 * Forwards a click to RSMPrintDataInputFragment.onCancelClick; DebouncingOnClickListener ignores
 * further debounced clicks until the main thread runs its posted re-enable, so a rapid double tap
 * triggers the handler once.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final RSMPrintDataInputFragment$$ViewBinder binder;
    final RSMPrintDataInputFragment fragment;

    CancelClickListener(final RSMPrintDataInputFragment$$ViewBinder binder, final RSMPrintDataInputFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.onCancelClick();
    }
}
