/*
 * Forwards a click to RSMStoreManagerSchFragment.onOneClickWeekView; DebouncingOnClickListener
 * ignores further debounced clicks until the main thread runs its re-enable, so a quick double tap
 * calls the handler once.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OneClickWeekViewListener extends DebouncingOnClickListener {
    final RSMStoreManagerSchFragment$$ViewBinder binder;
    final RSMStoreManagerSchFragment fragment;

    OneClickWeekViewListener(final RSMStoreManagerSchFragment$$ViewBinder binder, final RSMStoreManagerSchFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.onOneClickWeekView();
    }
}
