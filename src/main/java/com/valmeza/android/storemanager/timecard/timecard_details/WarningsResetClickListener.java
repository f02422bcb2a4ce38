/*
 * Forwards a click to onResetClick on the warnings fragment, and the debouncing base class ignores
 * rapid repeat clicks.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WarningsResetClickListener extends DebouncingOnClickListener {
    final RSMTimecardWarningsFragment$$ViewBinder binder;
    final RSMTimecardWarningsFragment fragment;

    WarningsResetClickListener(RSMTimecardWarningsFragment$$ViewBinder binder, RSMTimecardWarningsFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The base onClick calls doClick only while clicks are enabled, so the fragment handler runs
     * once for each accepted tap.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onResetClick();
    }
}
