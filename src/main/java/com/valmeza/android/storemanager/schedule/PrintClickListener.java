/*
 * Forwards a click to RSMPrintDataInputFragment.onPrintClick; DebouncingOnClickListener ignores
 * further debounced clicks until the main thread re-enables them, so a double tap starts the
 * handler once.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrintClickListener extends DebouncingOnClickListener {
    final RSMPrintDataInputFragment$$ViewBinder binder;
    final RSMPrintDataInputFragment fragment;

    PrintClickListener(final RSMPrintDataInputFragment$$ViewBinder binder, final RSMPrintDataInputFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.onPrintClick();
    }
}
